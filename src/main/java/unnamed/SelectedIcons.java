package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The mark of a chosen entry in the custom view dialog's pickers: Icons.Filled.Check (BiometricChecker.checkIcon). */
public final class SelectedIcons {
    private SelectedIcons() {
    }

    public static ImageVector selectedIcon() {
        return BiometricChecker.checkIcon();
    }
}
