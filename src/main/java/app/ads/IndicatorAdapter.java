/*
 * Binds the status thumbnails shown as a strip of indicators. Each row loads its image from
 * StatusListActivity.baseUrl plus the item's image path, dims unselected items with a dark
 * overlay, and gets a new click listener carrying the item and its position. That listener changes
 * the selection flags and refreshes this adapter, so the overlay follows the selection.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.status.StatusItem;

import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.StatusListActivity;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<StatusItem> items;
  public Context context;
  public final  IndicatorHost host;

  public IndicatorAdapter(List<StatusItem> items, Context context, IndicatorHost host) {
    this.items = items;
    this.context = context;
    this.host = host;
  }

  // item count
  @Override
  public int getItemCount() {
    return items.size();
  }

  // binds the item at the given position
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    IndicatorViewHolder holder = (IndicatorViewHolder) viewHolder;
    StatusItem item = items.get(position);
    Log.e("TAG", "onBindViewHolder:---- "+item.selected );
    // Selected items get a fully transparent overlay; all others get black with alpha 0x8c (140 of
    // 255), so unselected thumbnails look darker.
    holder.activeImage.setBackgroundColor(Color.parseColor(item.selected ? "#00000000" : "#8c000000"));
    String url = StatusListActivity.baseUrl + item.image;
    com.bumptech.glide.Glide.with(context).load(url)
        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.imageIndicator);
    // A listener is created on every bind so it carries the position this row has now.
    holder.imageIndicator.setOnClickListener(new IndicatorClickListener(this, item, position));
  }

  // creates a view holder
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.indicator_holder, parent, false);

    return new IndicatorViewHolder(v);
  }
}
