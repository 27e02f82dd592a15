package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid VM card's empty-list hint icon: material outlined Info. */
public final class EmptyStateIcons {
    private EmptyStateIcons() {
    }

    public static ImageVector emptyIcon() {
        return androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
