// R8-merged holder of material icons (other screens call more members under this name); the
// members here are the ones the Trakt movie detail screen calls.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.rounded.StarRate
import androidx.compose.ui.graphics.vector.ImageVector

/** The ratings rail skeleton's header icon. */
object IconProvider {
    @JvmStatic fun ratingsIcon(): ImageVector = Icons.Rounded.StarRate

    /** The Tracearr users tab's avatar placeholder (a user without an avatar image). */
    @JvmStatic fun avatarIcon(): ImageVector = Icons.Filled.Person
}
