package c.e.b.b.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Ad request, built by {@code new e_2.a_2().a()}.
 */
public class e_2 {

  /** The error code a load reports when no ad was had. */
  public static final int ERROR_CODE_NO_FILL = 3;

  public static class a_2 {

    public e_2 a() {
      return new e_2();
    }
  }
}
