/*
 * Holds two shared key sets, built once when the class initializes.
 */
package unnamed;

public abstract class FilterKeys {

    public static final KeySet efKeys;

    public static final KeySet tyVKeys;

    static {
        efKeys = KeySet.of("ef");
        tyVKeys = KeySet.of("ty", "v");
    }
}
