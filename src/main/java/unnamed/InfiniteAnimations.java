/*
 * Static entry points that forward infinite-transition calls, with their composer and flag
 * arguments, to InfiniteTransitions. One remembers the transition and the other starts a float
 * animation on it.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** rememberInfiniteTransition / InfiniteTransition.animateFloat under the merged name the Radarr queue shimmer calls. */
public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    public static InfiniteTransition rememberTransition(String label, Composer composer, int changed) {
        return InfiniteTransitions.rememberTransition(label, composer, changed);
    }

    /**
     * Every argument passes through unchanged, and the spec's element type is not checked here.
     */
    public static State animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitions.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }
}
