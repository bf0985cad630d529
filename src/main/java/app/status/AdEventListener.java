package app.status;

import android.util.Log;

/**
 * Hears the native ad loader's events; a failed load leaves the ad row empty.
 */
public class AdEventListener extends c.e.b.b.a.c_2 {

  public final StatusAdapter adapter;

  public AdEventListener(final StatusAdapter adapter) {
    this.adapter = adapter;
  }

  // ad failed to load
  @Override
  public void c(int errorCode) {
    // Only logs the code; nothing retries, so the row stays empty.
    Log.e("nativeAd", "onAdFailedToLoad: " + errorCode);
  }
}
