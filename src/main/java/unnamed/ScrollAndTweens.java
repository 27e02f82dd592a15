/*
 * Static forwarders for Compose scroll and animation-spec helpers. Each method passes its
 * arguments unchanged to the method of the same name on ComposeSpecs and returns that result,
 * adding no logic of its own.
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

/**
 * rememberScrollState / Modifier.verticalScroll / tween / infiniteRepeatable under the merged name
 * the Radarr queue composables call (the same forwarders as ComposeSpecs).
 */
public final class ScrollAndTweens {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private ScrollAndTweens() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ComposeSpecs.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeSpecs.verticalScroll(modifier, state, enabled);
    }

    /**
     * mask is passed on untouched. What it means is settled inside ComposeSpecs.tween.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return ComposeSpecs.tween(durationMillis, delayMillis, easing, mask);
    }

    /**
     * The repeated animation and the repeat mode reach ComposeSpecs unchanged, along with mask.
     */
    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return ComposeSpecs.infiniteRepeatable(animation, repeatMode, mask);
    }
}
