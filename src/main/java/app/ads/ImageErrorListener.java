/*
 * Volley error callback tied to an image display; its body is empty, so a failed request changes
 * nothing on screen.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.jaltenor.badgirl.ImageView.ImageDisplay;

public class ImageErrorListener implements Response.ErrorListener {

  public final ImageDisplay display;

  public ImageErrorListener(final ImageDisplay display) {
    this.display = display;
  }

  // Volley error callback
  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
