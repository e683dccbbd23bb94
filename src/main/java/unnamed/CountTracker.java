/*
 * Caches a count read from an IntSupplier only when refresh runs, beside an atomic slot for a
 * pending count that other code compares against.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntSupplier;

public class CountTracker {
    public final AtomicReference<Integer> pendingCount = new AtomicReference<>();
    public final IntSupplier source;
    /**
     * Stays 0 until the first refresh; currentCount never calls the supplier, so later changes in
     * the source are not seen without a refresh.
     */
    public int count;

    public CountTracker(IntSupplier source) {
        this.source = source;
    }

    public int currentCount() {
        return count;
    }

    public void refresh() {
        count = source.getAsInt();
    }
}
