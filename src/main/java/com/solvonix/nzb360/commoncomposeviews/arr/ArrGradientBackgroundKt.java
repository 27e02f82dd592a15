/*
 * Paints a solid background color, then draws over it a brush made of three colors, a center and a
 * radius. Both the center and the radius are derived from the screen center's x coordinate.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import com.solvonix.nzb360.commoncomposeviews.ComposeUtilsKt;
import com.solvonix.nzb360.commoncomposeviews.MeasurementUnit;
import com.solvonix.nzb360.commoncomposeviews.NColor;

import java.util.List;

import unnamed.BackgroundModifiers;
import unnamed.BrushValue;
import unnamed.CollectionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;

public final class ArrGradientBackgroundKt {
   public static final Modifier arrGradientBackground_3IgeMak(Modifier modifier, long color, float alpha, Composer composer, int changed, int defaults) {
      modifier.getClass();
      // The 2 bit of defaults means the caller omitted alpha, which then defaults to fully opaque.
      if ((defaults & 2) != 0) {
         alpha = 1.0F;
      }

      long screenCenter = ComposeUtilsKt.CenterPointOfScreen(MeasurementUnit.PX, composer, 6, 0);
      Modifier background = BackgroundModifiers.colorBackground(modifier, NColor.Companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
      long strongColor = ColorValue.withAlpha(0.8F, color);
      long softColor = ColorValue.withAlpha(0.3F, color);
      long bgColor = NColor.Companion.getBgColor_0d7_KjU();
      // The colors run from color at 0.8 alpha, to color at 0.3 alpha, to the background color.
      List colors = CollectionUtils.listOf(new Color[]{ColorValue.box(strongColor), ColorValue.box(softColor), ColorValue.box(bgColor)});
      // The packed center keeps x's float bits in the upper 32 bits. Example: center x 540 gives
      // radius 1080 and origin (540, -621).
      int centerXBits = (int) (screenCenter >> 32);
      float radius = Float.intBitsToFloat(centerXBits) * 2.0F;
      float gradientX = Float.intBitsToFloat(centerXBits);
      // The gradient origin sits above the top edge
      float gradientY = -Float.intBitsToFloat(centerXBits) * 1.15F;
      // Masking y to 32 bits keeps a negative value's sign extension from overwriting x in the
      // upper half.
      long gradientCenter = (long) Float.floatToRawIntBits(gradientX) << 32 | Float.floatToRawIntBits(gradientY) & 0xffffffffL;
      return BackgroundModifiers.brushBackground(background, new BrushValue(colors, (List)null, gradientCenter, radius), null, alpha, 2);
   }
}
