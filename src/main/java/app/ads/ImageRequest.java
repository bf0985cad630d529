package app.ads;

import c.a.b.p;

import com.jaltenor.badgirl.ImageView.ImageDisplay;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends a uid form parameter.
 */
public class ImageRequest extends c.a.b.v.h_2 {

  public final ImageDisplay display;

  public ImageRequest(final ImageDisplay display, final int method, final String url,
      final p.b_2 listener, final p.a_2 errorListener) {
    super(method, url, listener, errorListener);
    this.display = display;
  }

  // request body parameters
  @Override
  public Map<String, String> m() {
    Map<String, String> map = new HashMap<>();
    // This uid is the only body parameter.
    map.put("uid", "YOUR_UID");
    return map;
  }
}
