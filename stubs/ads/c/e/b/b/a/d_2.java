package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.g.a.mi2;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Native ad loader. There is no ad server, so a load reports failure to the loader's ad listener.
 */
public class d_2 {

  public final mi2 loader;

  public d_2(Context context, mi2 loader) {
    this.loader = loader;
  }

  public void a(e_2 request) {
    // Unlike the SDK, fails synchronously.
    if (loader.adListener != null) {
      loader.adListener.listener.c(e_2.ERROR_CODE_NO_FILL);
    }
  }
}
