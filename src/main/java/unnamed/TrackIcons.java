package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Lidarr manual import item's tracks field: Icons.Filled.MusicNote. */
public final class TrackIcons {
    private TrackIcons() {
    }

    public static ImageVector trackIcon() {
        return MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
    }
}
