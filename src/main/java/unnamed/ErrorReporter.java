/*
 * Throws IllegalStateException carrying the message; raise never returns normally.
 */
package unnamed;

public class ErrorReporter {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
