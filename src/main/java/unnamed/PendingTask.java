package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes once; get waits for the result and throws ExecutionException with the failure.
 */
public class PendingTask extends CompletableFuture<Object> {
}
