// Forwarding class: a material icon getter (material-icons-extended) R8 merged under this name.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object BadgeVectors {
    /** The lock badge over a module that is not unlocked yet (Icons.Filled.Lock). */
    @JvmStatic
    fun moduleBadgeVector(): ImageVector = Icons.Filled.Lock
}
