/*
 * Callback run when something finishes, receiving a CompletionEvent that holds no fields.
 */
package unnamed;

public interface CompletionObserver {
    void onComplete(CompletionEvent event);
}
