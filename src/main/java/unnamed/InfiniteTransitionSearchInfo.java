/*
 * Pairs a transition with a tooling override. a() returns the transition and b() its a field,
 * while c() builds an fy2 animation from the override's s only when fy2.b is set. h() wraps that
 * animation in an lw7 with 24. Equality compares both fields by reference, and hashing combines
 * them.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public final class InfiniteTransitionSearchInfo implements iu5 {
    public final androidx.compose.animation.core.c transition;
    public final androidx.compose.animation.core.c transitionValue;
    public final uu4 toolingOverride;

    public InfiniteTransitionSearchInfo(androidx.compose.animation.core.c transition,
                                        uu4 toolingOverride) {
        this.transition = transition;
        this.toolingOverride = toolingOverride;
        // transitionValue is the same object as transition, so a() and b() read from one
        // transition.
        this.transitionValue = transition;
    }

    @Override
    public final Object a() {
        return this.transitionValue;
    }

    @Override
    public final String b() {
        return this.transition.a;
    }

    @Override
    public final ComposeAnimation c() {
        // Returns null whenever fy2.b is false, so callers must allow for no animation.
        return fy2.b ? (ComposeAnimation) new fy2((jv6) this.toolingOverride.s, this.transition) : null;
    }

    @Override
    public final jy0 h(ComposeAnimation animation, tq4 tooling) {
        // The animation must be an fy2, such as the one c() makes; tooling is unused.
        fy2 infiniteAnimation = (fy2) animation;
        return new lw7(infiniteAnimation, (byte) 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof InfiniteTransitionSearchInfo)) {
                return false;
            } else {
                InfiniteTransitionSearchInfo that = (InfiniteTransitionSearchInfo) other;
                // Reference comparison, not equals, is used for both fields.
                if (this.transition != that.transition) {
                    return false;
                } else {
                    return this.toolingOverride == that.toolingOverride;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31.
        return this.transition.hashCode() * 31 + this.toolingOverride.hashCode();
    }

    @Override
    public final String toString() {
        return "InfiniteTransitionSearchInfo(infiniteTransition=" + this.transition + ", toolingOverride=" + this.toolingOverride + ')';
    }
}
