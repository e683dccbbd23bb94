/*
 * Owns one PendingTask and completes it once; later setResult or setException calls leave the
 * first outcome in place.
 */
package unnamed;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.complete(result);
    }

    public void setException(Exception exception) {
        task.completeExceptionally(exception);
    }
}
