/*
 * Builds the app's typography once at class load: a single font family from one font resource, and
 * six text styles that all use it. The first three styles use the title weight at 24, 20 and 18
 * sp, and the last three use the body weight at 14, 14 and 12 sp. Three styles shift the baseline,
 * by -0.1, -0.3 and -0.2; ThemeKt passes the result to MaterialTheme.
 */
package com.solvonix.nzb360.ui.theme;

import com.solvonix.nzb360.R;

import java.util.Arrays;

import unnamed.BaselineShift;
import unnamed.DimensionUnits;
import unnamed.Font;
import unnamed.FontFamily;
import unnamed.FontListFontFamily;
import unnamed.FontWeight;
import unnamed.ResourceFonts;
import unnamed.TextStyleValue;
import unnamed.Typography;

public final class TypeKt {
    private static final FontFamily customFontFamily;
    private static final Typography nzB360Typography;

    static {
        // The family contains just this one resource font.
        Font[] fonts = {ResourceFonts.font(R.font.product_sans_font_family, null, 14)};
        customFontFamily = new FontListFontFamily(Arrays.asList(fonts));
        // The font family must be assigned before this line because every style refers to it;
        // reordering the two assignments would give the styles a null family.
        nzB360Typography = new Typography(new TextStyleValue(-4294967296L, DimensionUnits.sp(24), FontWeight.titleWeight, customFontFamily, 0L, null, null, 0, 0, 0L, 16777176), new TextStyleValue(-4294967296L, DimensionUnits.sp(20), FontWeight.titleWeight, customFontFamily, 0L, null, null, 0, 0, 0L, 16777176), new TextStyleValue(-4294967296L, DimensionUnits.sp(18), FontWeight.titleWeight, customFontFamily, 0L, new BaselineShift(-0.1f), null, 0, 0, 0L, 16776920), new TextStyleValue(-4294967296L, DimensionUnits.sp(14), FontWeight.bodyWeight, customFontFamily, 0L, null, null, 0, 0, 0L, 16777176), new TextStyleValue(-4294967296L, DimensionUnits.sp(14), FontWeight.bodyWeight, customFontFamily, 0L, new BaselineShift(-0.3f), null, 0, 0, 0L, 16776920), new TextStyleValue(-4294967296L, DimensionUnits.sp(12), FontWeight.bodyWeight, customFontFamily, 0L, new BaselineShift(-0.2f), null, 0, 0, 0L, 16776920), 28735);
    }

    public static final FontFamily getCustomFontFamily() {
        return customFontFamily;
    }

    /**
     * Returns the same shared Typography on every call; ThemeKt hands it to MaterialTheme.
     */
    public static final Typography getNzB360Typography() {
        return nzB360Typography;
    }
}
