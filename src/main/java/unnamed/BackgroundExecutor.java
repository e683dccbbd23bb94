/*
 * Shared Executor singleton that hands every task unchanged to one pool, so queueing, thread reuse
 * and naming are entirely the pool's.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the cached pool that TypedHolder builds from a WorkerThreadFactory.
 */
public class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    /**
     * The cast runs while INSTANCE is built, so a target that is not an Executor fails class
     * initialisation with ClassCastException.
     */
    public final Executor pool = (Executor)new TypedHolder(new WorkerThreadFactory()).target;

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
