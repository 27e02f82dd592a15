/*
 * Wraps a NavigationBarItemColors so Java can read its disabled colours as raw Long words and
 * build a recoloured copy from seven Longs; copy returns a new wrapper around a new colours object
 * and leaves this one untouched.
 */
package unnamed

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/**
 * material3's NavigationBarItemColors for Java callers: its colours packed as Longs, and copy
 * (the mangled copy-4JmcsL4) taking all seven colours.
 */
class TextStyleData(@JvmField val colors: NavigationBarItemColors) {
    /**
     * Computed once at construction from Color.value; toLong keeps the bits, so copy's toULong
     * restores the same colour.
     */
    @JvmField val disabledIconColor: Long = colors.disabledIconColor.value.toLong()
    @JvmField val disabledTextColor: Long = colors.disabledTextColor.value.toLong()

    fun copy(
        selectedIconColor: Long,
        selectedTextColor: Long,
        selectedIndicatorColor: Long,
        unselectedIconColor: Long,
        unselectedTextColor: Long,
        disabledIconColor: Long,
        disabledTextColor: Long,
    ): TextStyleData = TextStyleData(
        colors.copy(
            Color(selectedIconColor.toULong()),
            Color(selectedTextColor.toULong()),
            Color(selectedIndicatorColor.toULong()),
            Color(unselectedIconColor.toULong()),
            Color(unselectedTextColor.toULong()),
            Color(disabledIconColor.toULong()),
            Color(disabledTextColor.toULong()),
        )
    )
}
