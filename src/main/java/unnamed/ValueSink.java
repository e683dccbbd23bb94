/*
 * Two-channel receiver: dispatch takes values, and onError takes a failure.
 */
package unnamed;

public interface ValueSink {
    void dispatch(Object value);

    void onError(Throwable error);
}
