package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AlbumKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Lidarr manual import item's album field and empty state: Icons.Filled.Album. */
public final class AlbumIcons {
    private AlbumIcons() {
    }

    public static ImageVector albumIcon() {
        return AlbumKt.getAlbum(Icons.Filled.INSTANCE);
    }
}
