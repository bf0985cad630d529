package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Wraps the native ad options.
 */
public class e2 {

  public final c.e.b.b.a.t.c_2 options;

  public e2(c.e.b.b.a.t.c_2 options) {
    this.options = options;
  }
}
