package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The logging center's cache of this icon (built once from its path, then reused), which R8 kept in a holder of its own. */
public final class NoteAltIcon {
    private NoteAltIcon() {
    }

    public static ImageVector cached;
}
