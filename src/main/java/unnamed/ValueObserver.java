/*
 * Receives an untyped input to apply as configuration.
 */
package unnamed;

public interface ValueObserver {
    void applyConfig(Object input);
}
