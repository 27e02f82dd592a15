// foundation-layout's Modifier.padding(horizontal, vertical) under the name R8 gave it, with its
// $default mask (bit 0: horizontal, bit 1: vertical take 0.dp). The Unraid notification item
// pads its title and subject vertically by 1.dp through it.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ExtentModifiers {
    @JvmStatic
    fun extent(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}
