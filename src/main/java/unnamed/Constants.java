/*
 * Holds NONE as zero; the static block also calls paddingValues once.
 */
package unnamed;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        PaddingModifiers.paddingValues(0.0f, 0.0f, 3);
    }
}
