package app.ads;

import c.a.b.p;
import c.a.b.t;

import com.jaltenor.badgirl.ImageView.ImageDisplay;

/**
 * Error callback that ignores failures.
 */
public class ImageErrorListener implements p.a_2 {

  public final ImageDisplay display;

  public ImageErrorListener(final ImageDisplay display) {
    this.display = display;
  }

  // Volley error callback
  @Override
  public void a(t error) {
  }
}
