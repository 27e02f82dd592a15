// Stands for: foundation-layout Arrangement (R8 name; a = Start in rows, c = Top in columns: spacedBy(0.dp) for both). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class bw {

    private bw() {
    }

    public static final Arrangement.HorizontalOrVertical a = ComposeBridges.packedStart();

    public static final Arrangement.HorizontalOrVertical c = ComposeBridges.packedStart();

    /** Arrangement.Center (Arrangements.center). */
    public static final Arrangement.HorizontalOrVertical d = Arrangements.center;

    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceBetween();
}
