package app.status;

import com.jaltenor.badgirl.VideoListActivity;

/**
 * Error callback that does nothing on failure.
 */
public class VideoErrorHandler implements c.a.b.p.a_2 {

  public final VideoListActivity activity;

  public VideoErrorHandler(final VideoListActivity activity) {
    this.activity = activity;
  }

  // Volley error callback
  @Override
  public void a(c.a.b.t error) {

  }
}
