package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/** The queue card's "View series" button icon: Icons.Rounded.Tv. */
object ViewSeriesIcon {
    @JvmStatic fun getVector(): ImageVector = Icons.Rounded.Tv
}
