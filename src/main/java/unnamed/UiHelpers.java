package unnamed;

import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Helpers R8 merged from several libraries under one name; only the members the app uses are
 * here, each forwarding to its library. The other merged members are kept aside in
 * UiHelpersMerged.java; no caller uses them.
 */
public final class UiHelpers {
    /** The Outlined.MenuBook icon, built on first use by the dashboard card list. */
    public static ImageVector menuBook = null;

    private UiHelpers() {
    }

    /**
     * material3 NavigationBarItemDefaults.colors(selectedIconColor, selectedTextColor,
     * indicatorColor, unselectedIconColor, unselectedTextColor): a bit set in defaultsMask (bit 0
     * for the first colour … bit 4 for the fifth) keeps the theme's default for that colour; the
     * disabled colours are the theme's.
     */
    public static NavigationBarItemColors createTextStyleDefaults(long selectedIconColor, long selectedTextColor, long indicatorColor,
            long unselectedIconColor, long unselectedTextColor, Composer composer, int defaultsMask) {
        NavigationBarItemColors defaults = NavigationBarItemDefaults.INSTANCE.colors(composer, 0);
        return NavigationBarColors.withColors(defaults, selectedIconColor, selectedTextColor, indicatorColor,
                unselectedIconColor, unselectedTextColor, defaultsMask);
    }
}
