/*
 * Runs a Callable and routes the outcome into a TaskSource: a return value completes the task, and
 * any Exception fails it instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTask implements Runnable {
    public final Callable callable;
    public final TaskSource source;

    public CallableTask(Callable callable, int kind, TaskSource source) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            // A null return still completes the task, with null as its result.
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
