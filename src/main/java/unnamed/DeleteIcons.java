package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "Delete view" icon: Icons.Filled.Delete (BatteryIconCache.deleteIcon). */
public final class DeleteIcons {
    private DeleteIcons() {
    }

    public static ImageVector deleteIcon() {
        return BatteryIconCache.deleteIcon();
    }
}
