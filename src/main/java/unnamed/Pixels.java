/*
 * Dimension value wrapping a whole number of pixels, with equality, hashing and toString based
 * only on px.
 */
package unnamed;

public final class Pixels implements DimensionValue {
   public final int px;

   public Pixels(int px) {
      this.px = px;
   }

   /**
    * Checks a value without creating an instance. Zero or a negative px goes to the failure call
    * with its message.
    */
   public static void checkPositive(int px) {
      if (px > 0) {
         return;
      }
      CoroutineErrors.fail("px must be > 0.");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Pixels) {
         return this.px == ((Pixels) other).px;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.px);
   }

   @Override
   public final String toString() {
      return ListReader.format(this.px, "Pixels(px=", ")");
   }
}
