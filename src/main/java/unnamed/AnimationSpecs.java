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

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with its default bits (bit 1 repeat mode, bit 2 offset = none). */
    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return repeatable(animation, repeatMode, mask);
    }

    /** keyframes(init) with the Java init filling a KeyframesBuilder. */
    public static androidx.compose.animation.core.KeyframesSpec keyframes(kotlin.jvm.functions.Function1 init) {
        return KeyframesBuilder.keyframes(init);
    }

    /** infiniteRepeatable(animation, repeatMode, StartOffset) with the offset packed as Compose packs it (negative = delay). */
    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, long startOffset) {
        return StartOffsets.infiniteRepeatable(animation, repeatMode, startOffset);
    }
}
