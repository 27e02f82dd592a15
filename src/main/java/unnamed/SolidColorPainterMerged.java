// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is SolidColorPainter.kt.
package unnamed;

public final class SolidColorPainterMerged extends SubtitleSearchItem {
   public final long color;

   public SolidColorPainterMerged(long color) {
      this.color = color;
   }

   @Override
   public final void applyTo(float alpha, long size, CanvasPaint paint) {
      // Opacity is folded into the color alpha instead: color alpha 0.8 with alpha 0.5 draws at
      // 0.4. At exactly 1 the color is used unchanged.
      paint.setAlpha(1.0F);
      long resolved;
      if (alpha == 1.0F) {
         resolved = this.color;
      } else {
         long color = this.color;
         resolved = ColorModifiers.withAlpha(ColorModifiers.alpha(color) * alpha, color);
      }

      paint.setColor(resolved);
      // Cleared so only the solid color is drawn; skipped when no shader is set.
      if (paint.shader != null) {
         paint.setShader(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SolidColorPainterMerged) {
         long otherColor = ((SolidColorPainterMerged)other).color;
         return TimeUtil.isSame(this.color, otherColor);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("SolidColor(value=", ColorModifiers.describe(this.color), ")");
   }
}
