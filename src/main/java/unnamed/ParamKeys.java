/*
 * Holds one shared set of five short keys, built once at class load.
 */
package unnamed;

public abstract class ParamKeys {
    public static final KeySet keys;

    static {
        keys = KeySet.of("nm", "p", "s", "hd", "d");
    }
}
