package c.e.b.b.a.t;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Native ad options, built by {@code new c_2.a_2().a()}.
 */
public class c_2 {

  public static class a_2 {

    public c_2 a() {
      return new c_2();
    }
  }
}
