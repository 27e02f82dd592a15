// Stands for: ui TextUnitKt.getSp (Int/Double .sp), called from decompiled Java; the packed TextUnit is a long.
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DimensionUnits {
    /** The Outlined.Science icon, built on first use by the dashboard's tab icon list and stored back. */
    public static ImageVector science;


    private DimensionUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long intSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long doubleSp(double value) {
        return TextUnitKt.getSp(value);
    }

    /** The Tracearr watch history card's trending-up icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector trendingUpIcon;

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor) for the Radarr queue's radio rows (StyleValues.radioColors). */
    public static androidx.compose.material3.RadioButtonColors radioColors(long selectedColor, long unselectedColor,
            androidx.compose.runtime.Composer composer) {
        return StyleValues.radioColors(selectedColor, unselectedColor, composer);
    }
}
