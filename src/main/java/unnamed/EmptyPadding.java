/*
 * Provides one shared PaddingValue built from zero, reused as the empty padding.
 */
package unnamed;

public abstract class EmptyPadding {
    public static final PaddingValue EMPTY = new PaddingValue(0);
}
