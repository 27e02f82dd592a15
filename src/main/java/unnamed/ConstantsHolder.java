/*
 * Holds a single shared Registry, created once when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Registry INSTANCE = new Registry();
}
