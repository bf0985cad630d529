package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Wraps an ad listener.
 */
public class ah2 {

  public final c.e.b.b.a.c_2 listener;

  public ah2(c.e.b.b.a.c_2 listener) {
    this.listener = listener;
  }
}
