package c.e.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Starts a native ad loader builder for an ad unit.
 */
public class vh2 {

  public final String adUnitId;

  public vh2(sh2 client, Context context, String adUnitId, ta adapterCreator) {
    this.adUnitId = adUnitId;
  }

  public mi2 b(Context context, boolean unused) {
    return new mi2(adUnitId);
  }
}
