package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Compose pieces R8 merged under this name for the Trakt show page: material3's HorizontalDivider
 * (through ComposeUtils' wrapper; the $changed / $default masks keep their meaning) and the
 * runtime's DisposableEffect keyed on one value.
 */
public final class Effects {
    private Effects() {
    }

    /** HorizontalDivider(modifier, thickness dp, packed color). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** DisposableEffect(key) { effect }; the key's stability is left for the runtime to compare ($changed 0). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
