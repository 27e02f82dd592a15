/*
 * Builds a modifier that paints the flat background colour and then a radial gradient over it. The
 * gradient runs from strong Radarr colour through faint Radarr colour to the background colour,
 * and its centre sits above the top edge of the screen. Both the size and the position of the
 * gradient come from the x coordinate of the screen's centre point.
 */
package com.solvonix.nzb360.radarr2.composables;

import com.solvonix.nzb360.commoncomposeviews.ComposeUtilsKt;
import com.solvonix.nzb360.commoncomposeviews.MeasurementUnit;
import com.solvonix.nzb360.commoncomposeviews.NColor;

import java.util.List;

import unnamed.BackgroundKt;
import unnamed.Color;
import androidx.compose.runtime.Composer;
import unnamed.RadialGradient;
import unnamed.RectangleShape;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

public final class Radarr2GradientBackgroundKt {
    public static final Modifier radarrGradientBackground(Modifier modifier, float f, Composer composer, int changed, int defaultMask) {
        // Bit 0 of defaultMask means no alpha was supplied, so the full opacity of 1.0 is used.
        float alpha = (defaultMask & 1) != 0 ? 1.0f : f;
        // The centre is measured in pixels, and only its x half is read below.
        long centerPoint = ComposeUtilsKt.CenterPointOfScreen(MeasurementUnit.PX, composer, 6, 0);
        Color[] colors = new Color[3];
        NColor.Companion companion = NColor.Companion;
        Modifier background = BackgroundKt.background(modifier, companion.getBgColor_0d7_KjU(), RectangleShape.INSTANCE);
        long strongRadarrColor = Color.withAlpha(0.8f, companion.getRadarrColor_0d7_KjU());
        colors[0] = new Color(strongRadarrColor);
        long faintRadarrColor = Color.withAlpha(0.3f, companion.getRadarrColor_0d7_KjU());
        colors[1] = new Color(faintRadarrColor);
        long bgColor = companion.getBgColor_0d7_KjU();
        colors[2] = new Color(bgColor);
        List list = CollectionsKt.listOf(colors);
        // the x coordinate sits in the high 32 bits of the packed center point
        int xBits = (int) (centerPoint >> 32);
        // Worked example: x = 540 gives a radius of 1080 and a centre at (540, -621), placing the
        // middle of the gradient above the visible top edge.
        float radius = Float.intBitsToFloat(xBits) * 2.0f;
        float centerX = Float.intBitsToFloat(xBits);
        float centerY = -Float.intBitsToFloat(xBits) * 1.15f;
        // The x float bits go into the high 32 bits and the y bits into the low 32 bits. The mask
        // stops the sign bits of a negative y from spreading into the high half.
        long gradientCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The gradient is drawn on top of the solid background with the chosen alpha, so the flat
        // colour shows where the gradient fades out.
        return BackgroundKt.brushBackground(background, new RadialGradient(list, null, gradientCenter, radius), null, alpha, 2);
    }
}
