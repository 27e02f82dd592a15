package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ManageSearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The rounded ManageSearch icon (the menu's Manual search item), under the name R8 left for its holder. */
public final class IconSources {
    private IconSources() {
    }

    public static ImageVector manualSearchIcon() {
        return ManageSearchKt.getManageSearch(Icons.Rounded.INSTANCE);
    }
}
