/*
 * Holds an optional cache; reset writes value into the given cache and throws NullPointerException
 * when that cache is null.
 */
package unnamed;

public class ConfigState {
    public ConfigCache cache;

    public static void reset(ConfigCache cache, Object value) {
        cache.value = value;
    }
}
