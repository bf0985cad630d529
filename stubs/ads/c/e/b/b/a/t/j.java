package c.e.b.b.a.t;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * A loaded native ad, and the listener that hears one was loaded.
 */
public class j {

  public interface a {

    void a(j ad);
  }
}
