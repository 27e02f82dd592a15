// Stands for: foundation Modifier.clickable / combinedClickable (ClickableKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ClickableModifier {

    private ClickableModifier() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeBridges.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static Modifier combinedClickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeBridges.combinedClickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The trailing arrow of a tappable row or tile (Icons.AutoMirrored.Filled.KeyboardArrowRight), which R8 merged here. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * combinedClickable's $default form as the dashboard section card calls it: the click, then the
     * long click; mask bit 0 keeps enabled, bit 1 the click label, bit 4 (clear here) the long click.
     */
    public static Modifier clickable$default(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick,
            Function0 onLongClick, int mask) {
        return ComposeBridges.combinedClickableLong(modifier, enabled, onClickLabel, onLongClick, onClick, mask);
    }
}
