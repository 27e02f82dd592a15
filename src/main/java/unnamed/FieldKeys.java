/*
 * Holds one shared KeySet built from three fixed key strings.
 */
package unnamed;

public abstract class FieldKeys {

    public static final KeySet KEYS = KeySet.of("nm", "r", "hd");
}
