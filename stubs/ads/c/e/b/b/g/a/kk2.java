package c.e.b.b.g.a;

import android.os.RemoteException;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * The interstitial's inner state. Its ad manager {@code e} stays null: no load is ever in progress.
 */
public class kk2 {

  public Manager e;
  public String adUnitId;
  public c.e.b.b.a.c_2 listener;

  public interface Manager {

    /** Whether a load is in progress. */
    boolean w() throws RemoteException;
  }
}
