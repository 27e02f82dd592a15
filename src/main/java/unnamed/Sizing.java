// Stands for: foundation-layout Modifier.size/width/height/fillMax* (SizeKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Static forwarders like those in Sizes: fillMaxSize and both fill-width names reach SizeKt
 * directly, while height, size and width reach ComposeBridges.
 */
public final class Sizing {

    private Sizing() {
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * fillWidth is a second name for fillMaxWidth with the identical call; this class has no
     * fillMaxHeight.
     */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeBridges.width(modifier, width);
    }
}
