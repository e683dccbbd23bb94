/*
 * Holds the current config and a ConfigState whose cache starts null; setConfig replaces the
 * reference, including with null.
 */
package unnamed;

public class ConfigHost {
    public final ConfigState state = new ConfigState();
    public ConfigData config;

    public void setConfig(ConfigData config) {
        this.config = config;
    }
}
