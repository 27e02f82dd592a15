package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ErrorOutlineKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the members the app uses: the Outlined.ErrorOutline icon (the dashboard's tab icon list, the error rows) and the holders of icons built on first use by their readers and stored back (the back arrow of the full-screen dashboard view, the add-box icon).
 */
public final class ErrorStrings {
    public static ImageVector arrowBack;
    public static ImageVector addBoxIcon;

    public static ImageVector getErrorIcon() {
        return ErrorOutlineKt.getErrorOutline(Icons.Outlined.INSTANCE);
    }

    public static ImageVector errorIcon() {
        return getErrorIcon();
    }

    private ErrorStrings() {
    }
}
