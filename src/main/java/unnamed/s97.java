package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/**
 * A class R8 merged from several Compose helpers (other callers use more members under this name);
 * the members here: runtime's DisposableEffect with one key, and animation-core's tween.
 */
public final class s97 {
    private s97() {
    }

    /** DisposableEffect(key, effect): the effect runs when the key changes and disposes on leaving. */
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** tween(duration, delay, easing); mask bits 0 / 1 / 2 take the defaults (300 ms, 0, FastOutSlowIn). */
    public static TweenSpec j0(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** rememberScrollState() (EffectsAndScrolling.rememberScroll). */
    public static androidx.compose.foundation.ScrollState Q(Composer composer) {
        return EffectsAndScrolling.rememberScroll(composer);
    }

    /** Modifier.verticalScroll (EffectsAndScrolling.verticalScroll). */
    public static androidx.compose.ui.Modifier W(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return EffectsAndScrolling.verticalScroll(modifier, state, enabled);
    }

    /** SideEffect (EffectsAndScrolling.sideEffect). */
    public static void k(kotlin.jvm.functions.Function0 effect, Composer composer) {
        EffectsAndScrolling.sideEffect(effect, composer);
    }

    /** HorizontalDivider (EffectsAndScrolling.divider). */
    public static void d(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        EffectsAndScrolling.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** HorizontalDivider (EffectsAndScrolling.divider), as d. */
    public static void c(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        EffectsAndScrolling.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
