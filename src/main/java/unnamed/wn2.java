// Stands for: ui ComposedModifierKt.materializeModifier (only the members that are it). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class wn2 {

    private wn2() {
    }

    public static Modifier y(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.navigationBarsPadding (ModifierMaterializer.navigationBarsPadding). */
    public static Modifier z(Modifier modifier) {
        return ModifierMaterializer.navigationBarsPadding(modifier);
    }
}
