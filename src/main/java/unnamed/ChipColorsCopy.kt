@file:JvmName("ChipColorsCopy")

package unnamed

import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.graphics.Color

/**
 * The theme's filter chip colours with the given packed colours in place (copy keeps a default
 * where it gets Color.Unspecified; used by
 * ComponentDefaults.textFieldColors, which Java calls): mask bit 0 keeps the default container
 * colour, bit 1 the default label colour; the selected leading icon is white unless bit 10 is set.
 */
fun withColors(
    defaults: SelectableChipColors,
    containerColor: Long,
    labelColor: Long,
    selectedContainerColor: Long,
    selectedLabelColor: Long,
    mask: Int,
): SelectableChipColors = defaults.copy(
    containerColor = if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
    labelColor = if (mask and 2 != 0) Color.Unspecified else Color(labelColor.toULong()),
    selectedContainerColor = Color(selectedContainerColor.toULong()),
    selectedLabelColor = Color(selectedLabelColor.toULong()),
    selectedLeadingIconColor = if (mask and 0x400 != 0) Color.Unspecified else Color.White,
)
