package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** Modifier.clickable and Icons.Filled.SelectAll as the Lidarr manual import composables call them (ClickableAndIcons). */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return ClickableAndIcons.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static ImageVector selectAllIcon() {
        return ClickableAndIcons.selectAllIcon();
    }
}
