package c.e.b.b.g.a;

/**
 * Stand-in for a class of Google's mobile ads SDK (not served), under the name the app calls.
 * Mediation adapter creator; there are no adapters.
 */
public class ta {
}
