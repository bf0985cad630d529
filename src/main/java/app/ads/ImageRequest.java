/*
 * Volley string request that keeps a reference to the image display it serves and sends one uid
 * parameter with a fixed value.
 */
package app.ads;

import com.android.volley.Response;

import com.jaltenor.badgirl.ImageView.ImageDisplay;

import java.util.HashMap;
import java.util.Map;

public class ImageRequest extends com.android.volley.toolbox.StringRequest {

  public final ImageDisplay display;

  public ImageRequest(final ImageDisplay display, final int method, final String url,
      final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.display = display;
  }

  // request body parameters
  @Override
  public Map<String, String> getParams() {
    // Volley sends these parameters as a form-encoded body for POST or PUT; a GET request does not
    // carry them.
    Map<String, String> map = new HashMap<>();
    map.put("uid", "YOUR_UID");
    return map;
  }
}
