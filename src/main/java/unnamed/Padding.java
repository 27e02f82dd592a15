package unnamed;

import androidx.compose.ui.Modifier;

/** Forwarding class: foundation's Modifier.padding in dp (all sides, or horizontal and vertical). */
public final class Padding {
    private Padding() {
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Kotlin's default bits: bit 0 horizontal, bit 1 vertical default to 0 dp. */
    public static Modifier paddingXYDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }
}
