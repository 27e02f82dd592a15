/*
 * Interpolates between 0.4 and 1.0 by fraction through MathHelper.lerp.
 */
package unnamed;

public final class ScaleInterpolator extends FloatInterpolator {
   @Override
   public final float interpolate(float fraction) {
      return MathHelper.lerp(0.4F, 1.0F, fraction);
   }
}
