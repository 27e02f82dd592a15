package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon getter R8 merged here: the filled Edit pencil of the dashboard card's edit buttons. */
public final class c04 {
    private c04() {
    }

    public static ImageVector l() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
