/*
 * Lists history entries, each showing a name and an icon loaded with Glide from the entry's
 * iconUrl, with the launcher foreground image as fallback when loading fails. The adapter only
 * reads the list it is given, so whoever changes that list must notify the adapter afterwards.
 */
package app.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<HistoryItem> items;
  public Context context;

  public HistoryAdapter(Context context, List<HistoryItem> items) {
    this.context = context;
    this.items = items;
  }

  // item id
  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an entry's id changes whenever entries before it are inserted or
    // removed.
    return position;
  }

  // item view type
  @Override
  public int getItemViewType(int position) {
    // Every position is its own view type, so RecyclerView pools views per position and never
    // reuses one row's view for another position.
    return position;
  }

  // item count
  @Override
  public int getItemCount() {
    return items.size();
  }

  // binds the item at the given position
  @SuppressLint("ResourceAsColor")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
    HistoryItem item = items.get(position);
    holder.name.setText(item.name);
    com.bumptech.glide.Glide.with(context).load(item.iconUrl)
        .centerCrop()
        .error(R.mipmap.ic_launcher_foreground)
        .into(holder.icon);



  }

  // creates a view holder
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.history_item, parent, false);
    return new HistoryViewHolder(view);
  }

  /**
   * Inner, non-static holder, so each instance keeps a reference to its adapter.
   */
  public class HistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView icon;
    public Button button;
    public CardView cardView;

    public HistoryViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.name);
      // A TextView scrolls a marquee only while selected, so this lets long names scroll when the
      // layout enables marquee ellipsizing.
      name.setSelected(true);
      icon = itemView.findViewById(R.id.icon);
      button = itemView.findViewById(R.id.button);
      cardView = itemView.findViewById(R.id.cardview);
    }
  }
}
