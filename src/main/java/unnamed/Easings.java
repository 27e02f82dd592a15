package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

/** Compose animation's easing curves under the names the callers read them by. */
public final class Easings {
    /** tween's default curve (FastOutSlowInEasing). */
    public static final Easing defaultEasing = EasingKt.getFastOutSlowInEasing();
    public static final Easing LINEAR = EasingKt.getLinearEasing();
    /** The CSS "ease" curve (animation-core's Ease). */
    public static final Easing Ease = EasingFunctionsKt.getEase();

    private Easings() {
    }

    /** LinearEasing under the name the Radarr queue shimmer reads. */
    public static final Easing linear = LINEAR;
}
