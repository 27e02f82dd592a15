/*
 * Singleton of packed color values for the subtitle sheet. All of them are computed once in the
 * static initializer when the class is first loaded. The background and the secondary and tertiary
 * text colors come from NColor's shared palette, while primary text, divider and handle all derive
 * from one packed constant.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import androidx.compose.ui.graphics.Color;
import unnamed.ColorValue;


final class ArrSubtitleSheetColor {
    private static final long background;
    private static final long cardBackground;
    private static final long divider;
    private static final long handle;
    public static final ArrSubtitleSheetColor INSTANCE = new ArrSubtitleSheetColor();
    private static final long textPrimary;
    private static final long textSecondary;
    private static final long textTertiary;

    static {
        NColor.Companion companion = NColor.Companion;
        // The sheet background takes NColor's card color, while the card background takes NColor's
        // bg color, the reverse of what the field names suggest.
        background = companion.getCardColor_0d7_KjU();
        cardBackground = companion.getBgColor_0d7_KjU();
        // packed opaque white
        textPrimary = -4294967296L;
        textSecondary = companion.getCardTextColorBright_0d7_KjU();
        textTertiary = companion.getCardTextColor_0d7_KjU();
        // Divider and handle pass the same packed value to ColorValue.copyWithAlpha, with 0.08 and
        // 0.3 respectively.
        divider = ColorValue.copyWithAlpha(0.08f, -4294967296L);
        handle = ColorValue.copyWithAlpha(0.3f, -4294967296L);
    }

    private ArrSubtitleSheetColor() {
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
