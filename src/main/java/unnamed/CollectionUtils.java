/*
 * Copies an Iterable into a new ArrayList, an insertion-ordered set or a sorted list; the input
 * itself is never changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtils {
    public static List toList(Iterable values) {
        List list = new ArrayList();
        values.forEach(list::add);
        return list;
    }

    public static Set toSet(Iterable values) {
        // LinkedHashSet keeps first-seen order and drops later duplicates, so [b, a, b] gives [b,
        // a].
        return new LinkedHashSet(toList(values));
    }

    /** A new list in natural order. */
    public static List sorted(Iterable values) {
        List list = toList(values);
        // Elements must be mutually Comparable; otherwise sort throws ClassCastException, and a
        // null element throws NullPointerException.
        Collections.sort(list);
        return list;
    }
}
