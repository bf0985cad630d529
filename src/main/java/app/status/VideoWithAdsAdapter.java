/*
 * Renders the caller's prepared rows list in order. Ad entries get an empty ad slot holder
 * borrowed from NativeAdAdapter; video entries are created and bound by an inner VideoListAdapter
 * through its public bind method.
 */
package app.status;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.VideoListActivity;

import java.util.List;

/**
 * Shows rows, where the String "ad" marks an ad slot and every other entry is a VideoItem.
 */
public class VideoWithAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<Object> rows;
  public final VideoListAdapter videoAdapter;

  public VideoWithAdsAdapter(VideoListActivity activity, List<VideoItem> videos, String type, List<Object> rows) {
    this.rows = rows;
    this.videoAdapter = new VideoListAdapter(activity, videos, type);
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  @Override
  public int getItemViewType(int position) {
    // equals is called on the row against the String "ad", so VideoItem rows give type 0.
    return rows.get(position).equals("ad") ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == 1 ? new NativeAdAdapter.AdSlotHolder(parent) : videoAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 0) {
      videoAdapter.bind((VideoListAdapter.VideoRowHolder) holder, (VideoItem) rows.get(position));
    }
  }
}
