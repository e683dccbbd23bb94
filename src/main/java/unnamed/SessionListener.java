/*
 * Three lifecycle callbacks, prepare, release and dispose, each taking an untyped object.
 */
package unnamed;

public interface SessionListener {
    void onPrepare(Object response);

    void onRelease(Object event);

    void onDispose(Object response);
}
