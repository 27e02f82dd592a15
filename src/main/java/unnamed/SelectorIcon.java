package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The mark of a chosen entry in the Radarr custom view dialog's pickers: Icons.Filled.Check (BiometricChecker.checkIcon). */
public final class SelectorIcon {
    private SelectorIcon() {
    }

    public static ImageVector get() {
        return BiometricChecker.checkIcon();
    }
}
