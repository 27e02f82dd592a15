/*
 * A ConfigBase with an empty constructor and one built from another ConfigBase.
 */
package unnamed;

public final class CopyConfig extends ConfigBase {
    public CopyConfig() {
    }

    public CopyConfig(ConfigBase config) {
        super(config);
    }
}
