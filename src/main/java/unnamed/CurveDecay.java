/*
 * Geometry helper built from three packed points. It derives unit tangents from the middle point
 * toward the start and end points and, from the angle between them, a peak distance scaled by
 * maxSpeed. valueAt maps a distance onto 0..mass: zero up to peakDistance, rising linearly to mass
 * at peakValue, and mass beyond that. computeCurve separately builds an eight-value Bezier point
 * array from a direction, blended anchors and an optional line crossing.
 */
package unnamed;

public final class CurveDecay {
   public final long startPoint;

   public final long midPoint;

   public final long endPoint;

   public final long inTangent;

   public final long outTangent;

   public final float maxSpeed;

   public final float mass;

   public final float peakDistance;

   public long centerOffset;

   public CurveDecay(long startPoint, long midPoint, long endPoint, DecayParams params) {
      this.startPoint = startPoint;
      this.midPoint = midPoint;
      this.endPoint = endPoint;
      this.inTangent = VectorMath.normalize(VectorMath.subtract(startPoint, midPoint));
      this.outTangent = VectorMath.normalize(VectorMath.subtract(endPoint, midPoint));
      this.maxSpeed = params.maxSpeed;
      this.mass = params.mass;
      // Both tangents are unit vectors, so this is the cosine of the angle between them.
      float cosine = VectorMath.dot(this.inTangent, this.outTangent);
      float defaultScale = Geometry.DEFAULT_SCALE;
      // Sine obtained from the cosine; it is never negative because a square root is taken.
      float sine = (float) Math.sqrt(1.0F - cosine * cosine);
      // Example: perpendicular tangents give cosine 0 and sine 1, so peakDistance equals maxSpeed.
      // Tangents with sine at most 0.001 give 0 instead of dividing by almost zero.
      this.peakDistance = sine > 0.001 ? (cosine + 1.0F) * this.maxSpeed / sine : 0.0F;
      this.centerOffset = Offset.of(0.0F, 0.0F);
   }

   public static BezierCurve computeCurve(float steepness, float flatness, long start, long target, long anchor1, long anchor2, long origin, float offset) {
      // Unit direction from start toward target.
      long direction = VectorMath.normalize(VectorMath.subtract(target, start));
      long control1 = VectorMath.add(start, VectorMath.times(1.0F + flatness, VectorMath.times(steepness, direction)));
      long midpoint = VectorMath.scale(2.0F, VectorMath.add(anchor1, anchor2));
      long blended = Offset.of(Geometry.lerp(VectorMath.xOf(anchor1), VectorMath.xOf(midpoint), flatness), Geometry.lerp(VectorMath.yOf(anchor1), VectorMath.yOf(midpoint), flatness));
      long end = VectorMath.add(origin, VectorMath.times(offset, Geometry.toOffset(VectorMath.xOf(blended) - VectorMath.xOf(origin), VectorMath.yOf(blended) - VectorMath.yOf(origin))));
      long radius = VectorMath.subtract(end, origin);
      long perpendicular = Offset.of(-VectorMath.yOf(radius), VectorMath.xOf(radius));
      // Rotating the perpendicular by another 90 degrees gives the negated radius, so the line
      // tested below passes through end at right angles to the radius.
      long normal = Offset.of(-VectorMath.yOf(perpendicular), VectorMath.xOf(perpendicular));
      // A denominator near zero means the direction runs almost parallel to that line, so no
      // crossing is used.
      float denominator = VectorMath.dot(direction, normal);
      Offset intersection;
      if (!(Math.abs(denominator) < 1.0E-4F)) {
         float numerator = VectorMath.dot(VectorMath.subtract(end, target), normal);
         // Also rejects a crossing whose parameter numerator/denominator would be larger than
         // 10,000 in size.
         if (!(Math.abs(denominator) < Math.abs(numerator) * 1.0E-4F)) {
            // Point where the ray from target along direction meets the line: target + t times
            // direction, with t = (end - target)·normal / (direction·normal).
            long crossing = VectorMath.add(target, VectorMath.times(numerator / denominator, direction));
            intersection = new Offset(crossing);
         } else {
            intersection = null;
         }
      } else {
         intersection = null;
      }

      if (intersection != null) {
         // When a crossing exists, it replaces anchor1 as the third curve point.
         anchor1 = intersection.packedValue;
      }

      long control2 = VectorMath.scale(3.0F, VectorMath.add(control1, VectorMath.times(2.0F, anchor1)));
      // Points are stored as x,y pairs in the order control1, control2, anchor1 (or the crossing),
      // end.
      float[] points = {VectorMath.xOf(control1), VectorMath.yOf(control1), VectorMath.xOf(control2), VectorMath.yOf(control2), VectorMath.xOf(anchor1), VectorMath.yOf(anchor1), VectorMath.xOf(end), VectorMath.yOf(end)};
      return new BezierCurve(points);
   }

   public final float valueAt(float distance) {
      float peak = this.peakValue();
      float mass = this.mass;
      // Example with mass 0.5 and peakDistance 10: peakValue is 15, so distance 12.5 returns
      // 2.5*0.5/5 = 0.25, distance 20 returns 0.5 and distance 8 returns 0.
      if (distance > peak) {
         return mass;
      } else {
         float peakDistance = this.peakDistance;
         if (distance > peakDistance) {
            return (distance - peakDistance) * mass / (this.peakValue() - peakDistance);
         } else {
            return 0.0F;
         }
      }
   }

   /**
    * peakDistance scaled by 1 + mass. When peakDistance is 0, both thresholds are 0 and any
    * positive distance returns mass.
    */
   public final float peakValue() {
      return (1.0F + this.mass) * this.peakDistance;
   }
}
