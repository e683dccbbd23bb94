/*
 * Concatenates prefix, the int in decimal and suffix, so "got ", 4 and "." give "got 4."; a null
 * prefix prints as "null".
 */
package unnamed;

public class StringParts {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
