/*
 * Throws IllegalArgumentException with prefix followed by the double, so "got " and 1.5 give "got
 * 1.5".
 */
package unnamed;

public class Failures {
    public static void failWithValue(String prefix, double value) {
        throw new IllegalArgumentException(prefix + value);
    }
}
