/*
 * Value type for grid settings: an enabled flag and line properties for the x and y axes. It has a
 * readable toString, and equality and hashing cover all three fields.
 */
package unnamed;

public final class GridProperties {
   public final boolean enabled;
   public final AxisLine xAxisProperties;
   public final AxisLine yAxisProperties;

   public GridProperties(boolean enabled, AxisLine xAxisProperties, AxisLine yAxisProperties) {
      this.enabled = enabled;
      this.xAxisProperties = xAxisProperties;
      this.yAxisProperties = yAxisProperties;
   }

   @Override
   public final String toString() {
      return "GridProperties(enabled=" + this.enabled + ", xAxisProperties=" + this.xAxisProperties + ", yAxisProperties=" + this.yAxisProperties + ')';
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.enabled);
      // Example of the combination: ((enabled hash * 31) + x hash) * 31 + y hash.
      result = (result * 31 + this.xAxisProperties.hashCode()) * 31;
      return result + this.yAxisProperties.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridProperties)) {
         return false;
      } else {
         GridProperties that = (GridProperties) other;
         // The flag is compared first, and the axis properties go through Intrinsics.areEqual,
         // which accepts nulls.
         if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.xAxisProperties, that.xAxisProperties)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.yAxisProperties, that.yAxisProperties);
         }
      }
   }
}
