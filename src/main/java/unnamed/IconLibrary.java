package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon getter R8 merged here: the error icon (Icons.Filled.Error) of the dashboard TMDB card's "Error loading content" state. */
public final class IconLibrary {
    private IconLibrary() {
    }

    public static ImageVector errorIcon() {
        return androidx.compose.material.icons.filled.ErrorKt.getError(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
