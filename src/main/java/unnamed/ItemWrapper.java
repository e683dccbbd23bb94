/*
 * Wraps one map entry; the tests resolve its key, not its value, to an index.
 */
package unnamed;

import java.util.Map;

public class ItemWrapper {
    public final Map.Entry entry;

    public ItemWrapper(Map.Entry entry) {
        this.entry = entry;
    }
}
