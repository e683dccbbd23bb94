/*
 * Two helpers that both throw IllegalArgumentException with the given message and never return
 * normally.
 */
package unnamed;

public class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void abort(String message) {
        throw new IllegalArgumentException(message);
    }
}
