package unnamed;

import androidx.compose.ui.graphics.SolidColor;

/**
 * compose-ui's SolidColor brush, R8-merged under this name: the vector icons the app builds fill
 * their paths with it. color is the packed Color value; toBrush gives the real brush for
 * ImageVector.Builder.addPath. The merged copy is kept aside in SolidColorPainterMerged.java.
 */
public final class SolidColorPainter {
   public final long color;

   public SolidColorPainter(long color) {
      this.color = color;
   }

   /** The compose SolidColor brush of this colour. */
   public final SolidColor toBrush() {
      return new SolidColor(this.color, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof SolidColorPainter && ((SolidColorPainter) other).color == this.color);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return "SolidColor(value=" + this.color + ")";
   }
}
