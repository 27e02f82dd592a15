// Forwarding class: the material icon a legacy setting row shows when it asks for an icon of its own
// (Icons.Outlined.Tune, the "adjust settings" icon), under the name R8 gave its getter.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object FallbackIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Outlined.Tune
}
