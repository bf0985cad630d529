/*
 * Volley string request that keeps a reference to VideoListActivity and sends one uid parameter
 * with a fixed value.
 */
package app.status;

import com.jaltenor.badgirl.VideoListActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoFeedRequest extends com.android.volley.toolbox.StringRequest {

  public final VideoListActivity activity;

  public VideoFeedRequest(
      final VideoListActivity activity, final int method, final String url,
      final com.android.volley.Response.Listener<String> listener, final com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  // request body parameters
  @Override
  public Map<String, String> getParams() {
    // Volley sends these parameters as a form-encoded body only for POST or PUT; a GET request
    // does not carry them.
    Map<String, String> map = new HashMap<>();
    map.put("uid", "YOUR_UID");
    return map;
  }
}
