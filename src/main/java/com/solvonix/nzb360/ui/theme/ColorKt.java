/*
 * Holds four theme colors as packed long values, set once in the static initializer and exposed
 * through read-only getters.
 */
package com.solvonix.nzb360.ui.theme;

public final class ColorKt {
    /**
     * Each field is final and assigned only in the static block, so the values never change after
     * class load.
     */
    private static final long backgroundColor;
    private static final long cardColor;
    private static final long cardTextColor;
    private static final long cardTextColorBright;

    // Packed Compose color values
    static {
        backgroundColor = -63580204768952320L;
        cardColor = -60469621949464576L;
        cardTextColor = -39560995303063552L;
        cardTextColorBright = -29105571730817024L;
    }

    /**
     * The getters hand out the packed long itself rather than a color object.
     */
    public static final long getBackgroundColor() {
        return backgroundColor;
    }

    public static final long getCardColor() {
        return cardColor;
    }

    public static final long getCardTextColor() {
        return cardTextColor;
    }

    public static final long getCardTextColorBright() {
        return cardTextColorBright;
    }
}
