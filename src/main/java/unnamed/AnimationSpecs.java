package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;

/**
 * Compose animation specs as the decompiled callers pass them: the arguments, then the $default
 * bits (a set bit takes the real default: 300 ms, no delay, FastOutSlowInEasing, start offset 0).
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode) from the start (the callers leave the start offset at its default). */
    public static InfiniteRepeatableSpec repeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return NamesBridges.repeatForever(animation, (mask & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }
}
