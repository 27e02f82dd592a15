/*
 * Holds a shared instance and exposes ComposeRef.DEFAULT as the default style.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
    public static final ComposeRef DEFAULT_STYLE = ComposeRef.DEFAULT;
}
