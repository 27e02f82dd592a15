// Stands for: ui Color on packed colours (box-impl, copy(alpha = ...)), called from decompiled Java.
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.PaletteKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColorValue {
    /** The Outlined.Palette icon of the dashboard's tab icon list. */
    public static ImageVector getColorIcon() {
        return PaletteKt.getPalette(Icons.Outlined.INSTANCE);
    }


    private ColorValue() {
    }

    public static Color box(long color) {
        return ComposeBridges.boxColor(color);
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    /** material3 HorizontalDivider: modifier, thickness in dp and the packed colour, then $changed and $default. */
    public static void horizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 HorizontalDivider (thickness in dp, colour packed), as ComposeUtils.divider takes it. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ComposeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
