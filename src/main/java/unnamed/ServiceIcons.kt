package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.ui.graphics.vector.ImageVector

/** The reviews menu item's icon on the show detail screen (the movie screen's ReviewIcons icon). */
object ServiceIcons {
    @JvmStatic fun getIcon(): ImageVector = Icons.Rounded.RateReview
}
