// R8-merged holders of the material outlined icons the dashboard tabs show (the settings' seed
// tabs and the dashboard's TMDB cards): each forwards to the icon in material-icons-extended.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.TrendingUp
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.ui.graphics.vector.ImageVector

object MovieIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.Movie
}

object TvIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.Tv
}

object CalendarIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.CalendarMonth
}

object ServerIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.Dns
}

/** What is popular / trending now (the TMDB popular cards). */
object PopularIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.TrendingUp
    @JvmStatic fun vector(): ImageVector = imageVector()
}

/** A tab saved without an icon. */
object DefaultTabIcon {
    @JvmStatic fun imageVector(): ImageVector = Icons.Outlined.Dashboard
}
