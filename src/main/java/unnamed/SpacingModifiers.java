// Stands for: foundation-layout Modifier.padding (PaddingKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpacingModifiers {

    private SpacingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }
}
