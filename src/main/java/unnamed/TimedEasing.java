/*
 * Float timing that waits through a delay, eases over a fixed duration and then clamps. valueAt
 * blends start and end by the eased fraction, and velocityAt differences two valueAt samples taken
 * one millisecond apart.
 */
package unnamed;

public final class TimedEasing implements FloatTimingSpec {
  public final int easingType;
  public final EasingCurve easing;
  public final long durationNanos;
  public final long delayNanos;

  public TimedEasing(int easingType, int delayMillis, EasingCurve easing) {
    this.easingType = easingType;
    this.easing = easing;
    // easingType serves as the duration in milliseconds, so 300 becomes 300,000,000 ns.
    this.durationNanos = easingType * 1000000L;
    this.delayNanos = delayMillis * 1000000L;
  }

  @Override
  public final float velocityAt(long playTimeNanos, float start, float end, float startVelocity) {
    long elapsed = playTimeNanos - this.delayNanos;
    long clampedStart = elapsed;
    if (elapsed < 0L) {
      clampedStart = 0L;
    }

    long duration = this.durationNanos;
    long clamped = clampedStart;
    if (clampedStart > duration) {
      clamped = duration;
    }

    if (clamped == 0L) {
      return startVelocity;
    } else {
      // Samples one millisecond earlier and multiplies the difference by 1000 to get a per-second
      // rate: values 0.40 and 0.41 give 10.
      elapsed = clamped - 1000000L;
      return (this.valueAt(clamped + this.delayNanos, start, end, startVelocity) - this.valueAt(elapsed + this.delayNanos, start, end, startVelocity)) * (float)1000;
    }
  }

  @Override
  public final long totalDurationNanos(float start, float end, float startVelocity) {
    return this.delayNanos + this.durationNanos;
  }

  @Override
  public final float valueAt(long playTimeNanos, float start, float end, float startVelocity) {
    long elapsed = playTimeNanos - this.delayNanos;
    playTimeNanos = elapsed;
    if (elapsed < 0L) {
      playTimeNanos = 0L;
    }

    long duration = this.durationNanos;
    if (playTimeNanos > duration) {
      playTimeNanos = duration;
    }

    float fraction;
    // A zero duration would divide by zero, so the fraction is fixed at 1 and the eased end value
    // is returned at every time.
    if (this.easingType == 0) {
      fraction = 1.0F;
    } else {
      fraction = (float)playTimeNanos / duration;
    }

    fraction = this.easing.transform(fraction);
    // Linear mix: fraction 0.25 with start 0 and end 100 gives 25.
    return end * fraction + (1.0F - fraction) * start;
  }
}
