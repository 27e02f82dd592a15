package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/**
 * Modifier.clickable (foundation) as the decompiled callers pass it: enabled, onClickLabel, role,
 * onClick, then the $default bits (a set bit takes that parameter's default).
 */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeBridges.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
