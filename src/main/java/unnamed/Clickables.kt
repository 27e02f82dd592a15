// foundation's click modifiers under the name R8 gave their holder (other screens call more
// members under this name); each forwards to ClickModifiers.
package unnamed

import androidx.compose.ui.Modifier

object Clickables {
    /** Modifier.combinedClickable; mask bit 0 / 1 take the defaults of enabled / onClickLabel. */
    @JvmStatic fun combinedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onLongClick: (() -> Unit)?,
                                     onClick: () -> Unit, mask: Int): Modifier =
        ClickModifiers.combinedClickable(modifier, enabled, onClickLabel, onLongClick, onClick, mask)

    /** Modifier.clickable; mask bit 0 / 1 / 2 take the defaults of enabled / onClickLabel / role. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
