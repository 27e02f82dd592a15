/*
 * Maps two adjacent floats in place: the mapper returns a long whose high 32 bits become the first
 * value and whose low 32 bits become the second.
 */
package unnamed;

public final class FloatPairTransform extends FloatArrayBase {
   public final void applyPair(dx4 mapper, int index) {
      long packed = mapper.f(this.values[index], this.values[index + 1]);
      int bits = (int)(packed >> 32);
      this.values[index] = Float.intBitsToFloat(bits);
      bits = (int)(packed & 4294967295L);
      this.values[index + 1] = Float.intBitsToFloat(bits);
   }

   public FloatPairTransform(float[] values) {
      super(values);
   }
}
