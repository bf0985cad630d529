/*
 * Binds video rows from the given list: each row gets the title and a Glide thumbnail loaded from
 * VideoListActivity.thumbUrl plus the item's thumb path, centre-cropped. bind is public so
 * VideoWithAdsAdapter can reuse it for the video rows it mixes with ad slots. A tap stores the
 * video's index in the shared static VideoListActivity.videoList into currentPosition, then starts
 * the player.
 */
package app.status;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.VideoListActivity;
import com.jaltenor.badgirl.VideoViewActivity1;

import java.util.List;

/**
 * Video rows: a title and a thumbnail. Tapping a row opens the player on that video.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final VideoListActivity activity;
  public final List<VideoItem> videos;
  public final String type;

  public VideoListAdapter(VideoListActivity activity, List<VideoItem> videos, String type) {
    this.activity = activity;
    this.videos = videos;
    this.type = type;
  }

  @Override
  public int getItemCount() {
    return videos.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
    return new VideoRowHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates VideoRowHolder.
    bind((VideoRowHolder) holder, videos.get(position));
  }

  public void bind(VideoRowHolder holder, final VideoItem item) {
    holder.title.setText(item.title);
    com.bumptech.glide.Glide.with(activity).load(VideoListActivity.thumbUrl + item.thumbUrl)
        .centerCrop().placeholder(R.drawable.placeholder).into(holder.thumb);
    // Each bind sets a new listener that captures this row's item, so a recycled holder opens the
    // item it now shows.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The player reads its video at this index of videoList.
        VideoListActivity.currentPosition = VideoListActivity.videoList.indexOf(item);
        // The intent carries no extras; the player gets its position only from the static set just
        // above.
        activity.startActivity(new Intent(activity, VideoViewActivity1.class));
      }
    });
  }

  public static class VideoRowHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView thumb;

    public VideoRowHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
      thumb = itemView.findViewById(R.id.thumb);
    }
  }
}
