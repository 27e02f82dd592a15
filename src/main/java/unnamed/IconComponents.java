// Stands for: material3 Icon (Icon-ww6aTOc), called from decompiled Java. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Static forwarders to ComposeBridges.icon; each one takes the composer, the changed mask and the
 * defaults mask last and passes them on unchanged.
 */
public final class IconComponents {

    private IconComponents() {
    }

    /**
     * Takes the description and tint before the vector, but ComposeBridges.icon wants vector,
     * description, modifier, tint, so this method only reorders them.
     */
    public static void Icon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * The same forwarding as Icon under a lower-case name; vectorIcon below makes the identical
     * call too.
     */
    public static void icon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The Painter overload; its argument order already matches, with the painter first and the
        // tint after the modifier.
        ComposeBridges.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void vectorIcon(String contentDescription, long tint, ImageVector imageVector, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The magnifier of the artist screen's missing-tracks chip (material Icons.Filled.Search). */
    public static ImageVector missingSearchIcon() {
        // Reads the filled Search vector from the material icons library on each call.
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
