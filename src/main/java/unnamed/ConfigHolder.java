package unnamed;

/**
 * config is built once, during class initialization, from a builder created with (byte) 4.
 */
public abstract class ConfigHolder {
    public static final ConfigData config;

    static {
        ConfigBuilder builder = new ConfigBuilder((byte) 4);
        // Reading the field makes sure ConfigDefaults is initialized first.
        ConfigDefault defaultValue = ConfigDefaults.DEFAULT;
        config = new ConfigData(builder);
    }
}
