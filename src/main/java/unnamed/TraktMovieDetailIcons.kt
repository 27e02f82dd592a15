// R8-merged holders of the material rounded icons the Trakt movie detail screen shows (ratings
// header and star, dropdown arrow, crew rows, release-date row, original language): each forwards
// to the icon in material-icons-extended.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDownload
import androidx.compose.material.icons.rounded.MovieCreation
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarRate
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon beside the ratings messages and the consensus button's label. */
object AppIcons {
    @JvmStatic fun ratingIcon(): ImageVector = Icons.Rounded.StarRate
}

/** The star before the average score. */
object StarIcons {
    @JvmStatic fun star(): ImageVector = Icons.Rounded.Star
}

/** The "Digital" release date's icon. */
object DigitalIcons {
    @JvmStatic fun digitalIcon(): ImageVector = Icons.Rounded.CloudDownload
}

/** The "Director" crew row's icon. */
object DirectorIcons {
    @JvmStatic fun directorIcon(): ImageVector = Icons.Rounded.MovieCreation
}

/** The "Music" crew row's icon. */
object MusicIcons {
    @JvmStatic fun musicIcon(): ImageVector = Icons.Rounded.MusicNote
}

/** The "TMDB Reviews" button's icon. */
object ReviewIcons {
    @JvmStatic fun reviewsIcon(): ImageVector = Icons.Rounded.RateReview
}
