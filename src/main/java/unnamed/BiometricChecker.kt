// R8-merged holder of material icons (other screens call more members under this name); the
// members here are the ones the Trakt movie detail screen calls.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Language
import androidx.compose.ui.graphics.vector.ImageVector

/** The "Original Language" row's icon. */
object BiometricChecker {
    @JvmStatic fun languageIcon(): ImageVector = Icons.Rounded.Language

    /** The Sonarr manual import pickers' mark on the chosen row (Icons.Filled.Check). */
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}
