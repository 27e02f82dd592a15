package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Modifier.clickable (as unnamed.Clickables) and the manual import top bar's select-all icon (Icons.Filled.SelectAll). */
object ClickableAndIcons {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic fun selectAllIcon(): ImageVector = Icons.Filled.SelectAll
}
