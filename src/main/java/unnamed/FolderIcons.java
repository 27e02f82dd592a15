package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The name R8 gave a merged icon holder; the member the manual import's folder row calls: Icons.Filled.Folder. */
public final class FolderIcons {
    private FolderIcons() {
    }

    public static ImageVector getIcon() {
        return FolderKt.getFolder(Icons.Filled.INSTANCE);
    }
}
