package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.g.a.kk2;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Interstitial ad. There is no ad server, so a load always fails and no ad is ever loaded.
 */
public class k {

  public final kk2 a = new kk2();

  public k(Context context) {
  }

  /** Sets the ad unit id. */
  public void d(String adUnitId) {
    a.adUnitId = adUnitId;
  }

  /** Sets the ad listener. */
  public void c(c_2 listener) {
    a.listener = listener;
  }

  /** Loads an ad: with no ad server to answer, the listener hears a failure. */
  public void b(e_2 request) {
    // Fails before returning; the SDK reports later.
    if (a.listener != null) {
      a.listener.c(e_2.ERROR_CODE_NO_FILL);
    }
  }

  /** Whether an ad is loaded. */
  public boolean a() {
    return false;
  }

  /** Shows the loaded ad; there never is one. */
  public void f() {
  }
}
