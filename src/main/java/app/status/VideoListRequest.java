package app.status;

import com.jaltenor.badgirl.VideoListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style request that sends a uid form parameter.
 */
public class VideoListRequest extends c.a.b.v.h_2 {

  public final VideoListActivity activity;

  public VideoListRequest(
      final VideoListActivity activity, final int method, final String url,
      final c.a.b.p.b_2 listener, final c.a.b.p.a_2 errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  // request body parameters
  @Override
  public Map<String, String> m() {
    Map<String, String> map = new HashMap<>();
    // This uid is the only parameter sent.
    map.put("uid", "YOUR_UID");

    return map;
  }
}
