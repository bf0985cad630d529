package app.status;

import com.jaltenor.badgirl.VideoListActivity;

/**
 * Error callback for the video request. Failures are ignored, so the list keeps its previous
 * contents.
 */
public class VideoErrorListener implements c.a.b.p.a_2 {

  public final VideoListActivity activity;

  public VideoErrorListener(final VideoListActivity activity) {
    this.activity = activity;
  }

  // Volley error callback
  @Override
  public void a(c.a.b.t error) {
  }
}
