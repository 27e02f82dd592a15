package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Compose pieces R8 merged under this name for the Sonarr manual import composables: material3's
 * HorizontalDivider (through ComposeUtils' wrapper; the $changed / $default masks keep their
 * meaning), foundation's remembered scroll state and vertical scroll, and the runtime's SideEffect.
 */
public final class EffectsAndScrolling {
    private EffectsAndScrolling() {
    }

    /** HorizontalDivider(modifier, thickness dp, packed color). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** rememberScrollState() starting at the top. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) with the default fling and no reversed scrolling. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
