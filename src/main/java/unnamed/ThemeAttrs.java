/*
 * Two constant attribute id arrays: chipAttrs has one entry and themeAttrs has thirteen.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] chipAttrs = {2130969412};
    public static final int[] themeAttrs = {2130968665, 2130968666, 2130968745, 2130969084, 2130969429, 2130969575, 2130969576, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970628};
}
