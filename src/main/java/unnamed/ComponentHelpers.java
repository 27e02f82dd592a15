package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose helpers R8 merged under this name for the Trakt movie page: material3's
 * HorizontalDivider and animation-core's tween / infiniteRepeatable, forwarding to the wrappers
 * that call the real library (ComposeUtils, NamesBridges) with the library's parameter order;
 * the $changed / $default masks keep their meaning.
 */
public final class ComponentHelpers {
    private ComponentHelpers() {
    }

    /** HorizontalDivider(modifier, thickness dp, packed color). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** tween(durationMillis, delayMillis, easing); a bit set in mask takes that parameter's default. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return ComposeUtils.tween(durationMillis, delayMillis, easing, mask);
    }

    /** infiniteRepeatable(animation, repeatMode) starting at once (the callers leave initialStartOffset at its default, mask bit 2). */
    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return NamesBridges.repeatForever(animation, repeatMode);
    }
}
