package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MusicNoteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Dashboard card header icons under the name R8 gave their holder; the "Popular Songs" card's: material rounded MusicNote. */
public final class HeaderIcons {
    private HeaderIcons() {
    }

    public static ImageVector popularSongs() {
        return MusicNoteKt.getMusicNote(Icons.Rounded.INSTANCE);
    }
}
