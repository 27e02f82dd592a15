// Forwarding functions: the material icons of the Lidarr artist screen's action buttons and chips.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.ManageSearch
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** Monitor toggle while the artist is monitored. */
fun monitoredIcon(): ImageVector = Icons.Filled.Bookmark

/** Monitor toggle while the artist is not monitored. */
fun unmonitoredIcon(): ImageVector = Icons.Outlined.BookmarkBorder

/** Quality-profile button while no profile name is known. */
fun qualityProfileIcon(): ImageVector = Icons.Filled.HighQuality

/** Automatic search. */
fun searchIcon(): ImageVector = Icons.Filled.Search

/** Interactive (manual) search. */
fun manualSearchIcon(): ImageVector = Icons.Filled.ManageSearch

/** Avatar of a band member without a picture. */
object MemberIcons {
    @JvmStatic
    fun fallbackAvatar(): ImageVector = Icons.Filled.Person
}

/** Leading icon of the artist's album-monitoring chip. */
object MonitoringIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Bookmark
}
