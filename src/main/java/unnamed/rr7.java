// Stands for: foundation ClickableKt (R8 name). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

public final class rr7 {

    private rr7() {
    }

    public static Modifier d(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeBridges.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Function0 onLongClick, Function0 onClick, int mask) {
        return ComposeBridges.combinedClickableLong(modifier, enabled, onClickLabel, onLongClick, onClick, mask);
    }

    /** Icons.Filled.SelectAll (ClickableAndIcons.selectAllIcon). */
    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return ClickableAndIcons.selectAllIcon();
    }

    /** The cache of the outlined ArrowCircleUp icon, built on first use by the dashboard edit buttons. */
    public static androidx.compose.ui.graphics.vector.ImageVector j;
}
