package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Forwarding class: compose animation's Crossfade(targetState, modifier, animationSpec, label,
 * content), which R8 merged under this name; the $changed and $default bits keep their meaning.
 */
public final class CrossfadeComposable {
    private CrossfadeComposable() {
    }

    public static void crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
