// Stands for: foundation-layout PaddingKt (R8 name). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class f21 {

    private f21() {
    }

    public static Modifier C(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier C(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier D(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier D(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier E(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier F(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier G(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    public static Modifier H(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static PaddingValues b(float horizontal, float vertical, int mask) {
        return ComposeBridges.paddingValues(horizontal, vertical, mask);
    }
}
