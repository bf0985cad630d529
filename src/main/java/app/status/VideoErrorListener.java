/*
 * Volley error callback tied to VideoListActivity; its body is empty, so a failed request leaves
 * the list and screen unchanged.
 */
package app.status;

import com.jaltenor.badgirl.VideoListActivity;

public class VideoErrorListener implements com.android.volley.Response.ErrorListener {

  public final VideoListActivity activity;

  public VideoErrorListener(final VideoListActivity activity) {
    this.activity = activity;
  }

  // Volley error callback
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
