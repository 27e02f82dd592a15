/*
 * Holds the damping ratio, stiffness and optional visibility threshold of a spring. convert turns
 * these into a SpringAnimator, first changing the threshold into a vector through the converter.
 * Equality and hashing use all three values.
 */
package unnamed;

public final class SpringConfig implements AnimationSpecFactory {
   public final float dampingRatio;
   public final float stiffness;
   public final Object visibilityThreshold;

   public SpringConfig(Object threshold, int mask) {
      // Uses damping 1.0 and stiffness 1500. If bit 4 of the mask is set, the threshold is
      // dropped: a mask of 4 gives a null threshold, and a mask of 0 keeps it.
      this(1.0F, 1500.0F, (mask & 4) != 0 ? null : threshold);
   }

   @Override
   public final BlendStrategy convert(ValueConverter converter) {
      Object threshold = this.visibilityThreshold;
      AnimVector thresholdVector;
      // A null threshold skips the converter call, and the animator gets a null vector.
      if (threshold == null) {
         thresholdVector = null;
      } else {
         thresholdVector = (AnimVector)converter.toVector.invoke(threshold);
      }

      float ratio = this.dampingRatio;
      return new SpringAnimator(ratio, this.stiffness, thresholdVector);
   }

   @Override
   public final boolean equals(Object other) {
      // The two floats are compared with ==, and the thresholds are compared with
      // CommonUtils.areEqual.
      if (other instanceof SpringConfig && ((SpringConfig)other).dampingRatio == this.dampingRatio && ((SpringConfig)other).stiffness == this.stiffness && CommonUtils.areEqual(((SpringConfig)other).visibilityThreshold, this.visibilityThreshold)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object threshold = this.visibilityThreshold;
      int thresholdHash;
      if (threshold == null) {
         thresholdHash = 0;
      } else {
         thresholdHash = threshold.hashCode();
      }

      // A null threshold adds 0. Otherwise its hash times 31 is mixed with the damping ratio, and
      // the stiffness hash is added to the result.
      int seed = thresholdHash * 31;
      return Float.hashCode(this.stiffness) + HashCombiner.combine(seed, this.dampingRatio, 31);
   }

   public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
      this.dampingRatio = dampingRatio;
      this.stiffness = stiffness;
      this.visibilityThreshold = visibilityThreshold;
   }
}
