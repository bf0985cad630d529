package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * The ad client; there is no ad server behind it.
 */
public class sh2 {
}
