/*
 * Caches the thumbnail image, its card and the overlay view of one indicator row, found once when
 * the row is inflated so binding can reuse them.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;

public class IndicatorViewHolder extends RecyclerView.ViewHolder {

  public ImageView imageIndicator;
  public CardView indicatorCard;
  /**
   * Overlay whose background colour the adapter sets to show selection.
   */
  public View activeImage;

  public IndicatorViewHolder(View itemView) {
    super(itemView);
    imageIndicator = itemView.findViewById(R.id.imageIndicator);
    indicatorCard = itemView.findViewById(R.id.indicatorCard);
    activeImage = itemView.findViewById(R.id.activeImage);
  }
}
