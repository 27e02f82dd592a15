// Forwarding class: material icon getters (material-icons-extended) R8 merged under this name.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AllInclusive
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    /** All Access, every module (Icons.Filled.AllInclusive). */
    @JvmStatic
    fun allAccessVector(): ImageVector = Icons.Filled.AllInclusive

    /** The chevron at the end of an option row (Icons.AutoMirrored.Filled.KeyboardArrowRight). */
    @JvmStatic
    fun trailingVector(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
