/*
 * One mutable slot; ConfigState.reset overwrites it, and the tests expect null after a config is
 * applied.
 */
package unnamed;

public class ConfigCache {
    public Object value;
}
