/*
 * Holds one status row's card, image and three action icons, found by id once when the row is
 * inflated so binding code can reuse them; a missing id leaves that field null.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;

public class StatusViewHolder extends RecyclerView.ViewHolder {

  public CardView cardView;
  public ImageView imageView;
  public ImageView shareView;
  public ImageView downloadView;
  public ImageView whatsappView;

  public StatusViewHolder(View itemView) {
    super(itemView);
    this.cardView = itemView.findViewById(R.id.cardview);
    this.imageView = itemView.findViewById(R.id.image);
    this.shareView = itemView.findViewById(R.id.share);
    this.downloadView = itemView.findViewById(R.id.download);
    this.whatsappView = itemView.findViewById(R.id.wshare);
  }
}
