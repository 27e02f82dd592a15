@file:JvmName("NavigationBarColors")

package unnamed

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/**
 * The theme's navigation bar item colours with the given packed colours in place; a colour whose
 * bit is set in defaultsMask (bit 0 for selectedIcon … bit 4 for unselectedText) keeps the
 * default. Used by UiHelpers.createTextStyleDefaults, which Java calls.
 */
fun withColors(
    defaults: NavigationBarItemColors,
    selectedIconColor: Long,
    selectedTextColor: Long,
    indicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
    defaultsMask: Int,
): NavigationBarItemColors {
    fun pick(bit: Int, packed: Long, default: Color) =
        if (defaultsMask and (1 shl bit) != 0) default else Color(packed.toULong())
    return defaults.copy(
        selectedIconColor = pick(0, selectedIconColor, defaults.selectedIconColor),
        selectedTextColor = pick(1, selectedTextColor, defaults.selectedTextColor),
        selectedIndicatorColor = pick(2, indicatorColor, defaults.selectedIndicatorColor),
        unselectedIconColor = pick(3, unselectedIconColor, defaults.unselectedIconColor),
        unselectedTextColor = pick(4, unselectedTextColor, defaults.unselectedTextColor),
    )
}
