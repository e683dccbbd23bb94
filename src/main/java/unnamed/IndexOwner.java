/*
 * Resolves a key to its position in a fixed list by linear equals search. With duplicate keys the
 * first position wins; keys [a, b] give 1 for b.
 */
package unnamed;

import java.util.List;

public class IndexOwner implements IndexResolver {
    public final List keys;

    public IndexOwner(List keys) {
        this.keys = keys;
    }

    /** The key's position, or -1. */
    @Override
    public int indexOfItem(Object key) {
        return keys.indexOf(key);
    }
}
