/*
 * Holds the fixed colour values used by the search sheet as packed longs. They are computed once
 * when the class loads and read through getters on the single INSTANCE.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import androidx.compose.ui.graphics.Color;
import unnamed.ColorValue;


final class SearchSheetColor {
    public static final SearchSheetColor INSTANCE = new SearchSheetColor();
    private static final long background = NColor.Companion.getCardColor_0d7_KjU();
    /**
     * cardBackground and fieldBackground both read the bg colour, while background reads the card
     * colour.
     */
    private static final long cardBackground = NColor.Companion.getBgColor_0d7_KjU();
    private static final long textPrimary = -4294967296L;
    private static final long textSecondary = NColor.Companion.getCardTextColorBright_0d7_KjU();
    private static final long textTertiary = NColor.Companion.getCardTextColor_0d7_KjU();
    private static final long fieldBackground = NColor.Companion.getBgColor_0d7_KjU();
    /**
     * divider and handle start from the same literal as textPrimary and pass it to
     * ColorValue.withAlpha with 0.08 and 0.3, so changing only one copy of the literal leaves the
     * others unchanged.
     */
    private static final long divider = ColorValue.withAlpha(0.08f, -4294967296L);
    private static final long handle = ColorValue.withAlpha(0.3f, -4294967296L);

    private SearchSheetColor() {
    }

    public final long getBackground_0d7_KjU() {
        return background;
    }

    public final long getCardBackground_0d7_KjU() {
        return cardBackground;
    }

    public final long getDivider_0d7_KjU() {
        return divider;
    }

    public final long getFieldBackground_0d7_KjU() {
        return fieldBackground;
    }

    public final long getHandle_0d7_KjU() {
        return handle;
    }

    public final long getTextPrimary_0d7_KjU() {
        return textPrimary;
    }

    public final long getTextSecondary_0d7_KjU() {
        return textSecondary;
    }

    public final long getTextTertiary_0d7_KjU() {
        return textTertiary;
    }
}
