package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Lidarr manual import item's artist field: Icons.Filled.Person. */
public final class ArtistIcons {
    private ArtistIcons() {
    }

    public static ImageVector artistIcon() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}
