package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Wraps the native ad loaded listener.
 */
public class z4 {

  public final c.e.b.b.a.t.j.a listener;

  public z4(c.e.b.b.a.t.j.a listener) {
    this.listener = listener;
  }
}
