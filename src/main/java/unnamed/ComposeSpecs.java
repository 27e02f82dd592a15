/*
 * Forwards scroll-state creation, vertical scrolling and tween or infinite-repeat spec building
 * for the queue composables to EffectsAndScrolling and AnimationSpecs. Each method passes its
 * arguments through unchanged and returns the callee's result, so the class holds no state and
 * needs no call order.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Scroll state / verticalScroll and the tween / infiniteRepeatable specs of the queue composables. */
public final class ComposeSpecs {
    /**
     * The private constructor means the class is never instantiated.
     */
    private ComposeSpecs() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return EffectsAndScrolling.rememberScroll(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return EffectsAndScrolling.verticalScroll(modifier, state, enabled);
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, mask);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        // Forwards to AnimationSpecs.repeatable, passing the mask unchanged.
        return AnimationSpecs.repeatable(animation, repeatMode, mask);
    }
}
