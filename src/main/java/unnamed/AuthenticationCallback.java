package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** compose animation's Crossfade under the name R8 gave it here (as CrossfadeComposable.crossfade; $changed/$default keep their meaning). */
public final class AuthenticationCallback {
    private AuthenticationCallback() {
    }

    public static void crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeComposable.crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
