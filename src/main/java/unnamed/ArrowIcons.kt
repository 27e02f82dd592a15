// R8-merged holder of material icons (other screens call more members under this name); the
// members here are the ones the Trakt movie detail screen calls.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The small arrow after a rating source's label. */
object ArrowIcons {
    @JvmStatic fun arrow(): ImageVector = Icons.Rounded.KeyboardArrowDown
    /** The popular-music card footer's arrow after "See top N songs" (auto-mirrored rounded ArrowForward). */
    @JvmStatic fun forward(): ImageVector = Icons.AutoMirrored.Rounded.ArrowForward
}
