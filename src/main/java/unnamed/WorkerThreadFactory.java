/*
 * Creates every thread with the same name, BackgroundExecutor, so pool threads can be recognised
 * by name but not told apart.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BackgroundExecutor");
    }
}
