package c.e.b.b.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Ad listener: each event does nothing unless overridden.
 */
public abstract class c_2 {

  /** An ad was loaded. */
  public void g() {
  }

  /** An ad failed to load. */
  public void c(int errorCode) {
  }

  /** An ad was closed. */
  public void b() {
  }
}
