// R8-merged holders of the material outlined icons the dashboard's TMDB cards show in their
// headers (as PopularIcon in DashboardTabIcons.kt): each forwards to the icon in
// material-icons-extended.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NewReleases
import androidx.compose.material.icons.outlined.Upcoming
import androidx.compose.material.icons.outlined.Whatshot
import androidx.compose.ui.graphics.vector.ImageVector

/** Recently released movies. */
object RecentlyReleasedIcon {
    @JvmStatic fun vector(): ImageVector = Icons.Outlined.NewReleases
}

/** Trending new TV shows. */
object TrendingIcon {
    @JvmStatic fun vector(): ImageVector = Icons.Outlined.Whatshot
}

/** Upcoming movies. */
object UpcomingIcon {
    @JvmStatic fun vector(): ImageVector = Icons.Outlined.Upcoming
}
