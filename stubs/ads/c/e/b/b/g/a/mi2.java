package c.e.b.b.g.a;

import android.os.RemoteException;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Native ad loader builder: keeps the listeners and options, and builds the loader.
 */
public class mi2 {

  public final String adUnitId;
  public z4 adLoadedListener;
  public ah2 adListener;
  public e2 options;

  public mi2(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void h2(z4 listener) throws RemoteException {
    adLoadedListener = listener;
  }

  public void m6(ah2 listener) throws RemoteException {
    adListener = listener;
  }

  public void D3(e2 options) throws RemoteException {
    this.options = options;
  }

  /** Builds the loader. */
  public mi2 U1() throws RemoteException {
    return this;
  }
}
