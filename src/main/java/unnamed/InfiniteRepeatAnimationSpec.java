/*
 * Describes an animation that repeats forever. It holds the per-iteration spec, the repeat mode
 * and an iteration duration. vectorize wraps the iteration spec's vectorized form, together with
 * the mode and duration, in an InfiniteRepeatableVectorizedSpec. The constructor rejects iteration
 * specs of zero length. equals and hashCode compare the same three fields.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatAnimationSpec implements VectorizableSpec {
    public final IteratedSpec easing;
    public final long iterationDurationMillis;
    public final RepeatMode repeatMode;

    public InfiniteRepeatAnimationSpec(IteratedSpec easing, RepeatMode repeatMode, long iterationDurationMillis) {
        this.easing = easing;
        this.repeatMode = repeatMode;
        this.iterationDurationMillis = iterationDurationMillis;
        // Three spec types are checked. A TimedTweenSpec passes if its duration or its delay is
        // non-zero. A TimedSnapSpec passes if its duration is non-zero. An EasingSpec passes if
        // its span's duration is non-zero. Any other type returns without a check.
        if (easing instanceof TimedTweenSpec) {
            TimedTweenSpec tweenSpec = (TimedTweenSpec) easing;
            if (tweenSpec.durationMillis != 0 || tweenSpec.delay != 0) {
                return;
            }
        } else if (easing instanceof TimedSnapSpec) {
            if (((TimedSnapSpec) easing).durationMillis != 0) {
                return;
            }
        } else if (!(easing instanceof EasingSpec) || ((EasingSpec) easing).span.durationMillis != 0) {
            return;
        }
        // Reached only for a zero-length spec. If fail ever returns, throw null raises a
        // NullPointerException, so the constructor never completes normally.
        CoroutineErrors.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedSpec vectorize(ValueConverter converter) {
        return new InfiniteRepeatableVectorizedSpec(this.easing.vectorize(converter), this.repeatMode, this.iterationDurationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InfiniteRepeatAnimationSpec) {
            InfiniteRepeatAnimationSpec infiniteRepeatAnimationSpec = (InfiniteRepeatAnimationSpec) obj;
            if (infiniteRepeatAnimationSpec.easing.equals(this.easing) && infiniteRepeatAnimationSpec.repeatMode == this.repeatMode && infiniteRepeatAnimationSpec.iterationDurationMillis == this.iterationDurationMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (easing hash × 31 + repeatMode hash) × 31 + duration hash, using the same
        // fields equals compares, so equal specs hash alike.
        return Long.hashCode(this.iterationDurationMillis) + ((this.repeatMode.hashCode() + (this.easing.hashCode() * 31)) * 31);
    }
}
