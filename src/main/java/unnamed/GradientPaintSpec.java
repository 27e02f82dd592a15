/*
 * Value holder for a painter, a color filter, an offset, a stop array and a color, with equality
 * and hashing over all five.
 */
package unnamed;

import java.util.Arrays;

public final class GradientPaintSpec {
   public final Painter shaderSource;
   public final ColorFilterSpec colorFilter;
   public final long offset;
   public final long color;
   public final float[] stops;

   public GradientPaintSpec(Painter shaderSource, ColorFilterSpec colorFilter, long offset, float[] stops, long color) {
      this.shaderSource = shaderSource;
      this.colorFilter = colorFilter;
      this.offset = offset;
      this.color = color;
      // Stops are copied so later changes to the caller's array cannot change this spec or its
      // hash.
      this.stops = Arrays.copyOf(stops, stops.length);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof GradientPaintSpec) {
         GradientPaintSpec that = (GradientPaintSpec) other;
         // Painter and color filter are compared by identity, stops element by element, and color
         // through OffsetFactory.isSame.
         if (this.shaderSource == that.shaderSource && this.colorFilter == that.colorFilter && this.offset == that.offset && Arrays.equals(this.stops, that.stops) && OffsetFactory.isSame(this.color, that.color)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.shaderSource.hashCode();
      result = result * 31 + this.colorFilter.hashCode();
      result = HashHelper.hash(result * 31, this.offset, 31);
      result = result * 31 + Arrays.hashCode(this.stops);
      // Each field is folded into the running hash with multiplier 31, in the same order as the
      // equality checks.
      return result * 31 + Long.hashCode(this.color);
   }
}
