package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Holder of the shared ad client.
 */
public class bi2 {

  public static final bi2 j = new bi2();

  public final sh2 b = new sh2();
}
