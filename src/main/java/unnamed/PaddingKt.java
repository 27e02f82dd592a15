// Stands for: foundation-layout Modifier.padding (PaddingKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class PaddingKt {

    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    /**
     * Names foundation's PaddingKt in full because this class's own simple name is PaddingKt and
     * would otherwise refer to itself.
     */
    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    /**
     * mask: bit 0 defaults horizontal and bit 1 vertical to 0 dp, so mask 0 passes both floats
     * through.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Same result as padding(modifier, horizontal, vertical): 16f and 4f give 16 dp on start and
     * end and 4 dp on top and bottom.
     */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }
}
