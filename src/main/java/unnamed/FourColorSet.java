/*
 * Immutable value of four corner longs with a copy that keeps existing values where 16 is passed,
 * plus equals and hashCode that compare all four fields.
 */
package unnamed;

public final class FourColorSet {
   public final long topStart;
   public final long topEnd;
   public final long bottomEnd;
   public final long bottomStart;

   public FourColorSet(long topStart, long topEnd, long bottomEnd, long bottomStart) {
      this.topStart = topStart;
      this.topEnd = topEnd;
      this.bottomEnd = bottomEnd;
      this.bottomStart = bottomStart;
   }

   public final FourColorSet copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
      // 16L means "keep current": copy(16L, 5L, 16L, 16L) keeps topStart, bottomEnd and
      // bottomStart and sets only topEnd to 5, so copy can never set a corner to 16 itself.
      if (topStart == 16L) {
         topStart = this.topStart;
      }

      if (topEnd == 16L) {
         topEnd = this.topEnd;
      }

      if (bottomEnd == 16L) {
         bottomEnd = this.bottomEnd;
      }

      if (bottomStart == 16L) {
         bottomStart = this.bottomStart;
      }

      return new FourColorSet(topStart, topEnd, bottomEnd, bottomStart);
   }

   @Override
   public final int hashCode() {
      // Combines the four fields in declaration order with the usual 31 multiplier, agreeing with
      // equals.
      int result = ((Long.hashCode(this.topStart) * 31 + Long.hashCode(this.topEnd)) * 31 + Long.hashCode(this.bottomEnd)) * 31;
      return Long.hashCode(this.bottomStart) + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise all four fields must match exactly.
      if (this != other) {
         if (other == null || !(other instanceof FourColorSet)) {
            return false;
         }

         FourColorSet otherSet = (FourColorSet)other;
         if (this.topStart != otherSet.topStart || this.topEnd != otherSet.topEnd || this.bottomEnd != otherSet.bottomEnd || this.bottomStart != otherSet.bottomStart) {
            return false;
         }
      }

      return true;
   }
}
