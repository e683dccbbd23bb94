/*
 * Empty marker passed to CompletionObserver.onComplete; it carries no data at all.
 */
package unnamed;

public class CompletionEvent {
}
