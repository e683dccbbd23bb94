/*
 * Scans a quirk list in order and returns the first element that is an instance of the requested
 * class.
 */
package unnamed;

import java.util.List;

public class QuirkSet {
    public final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of that class, or null. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses and never matches a null element, so ["other", q]
            // asked for q's class gives q.
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
