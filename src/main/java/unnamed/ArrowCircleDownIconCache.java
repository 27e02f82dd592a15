package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cache of the outlined ArrowCircleDown icon, built on first use by the dashboard edit buttons. */
public final class ArrowCircleDownIconCache {
    private ArrowCircleDownIconCache() {
    }

    public static ImageVector arrowCircleDown;
}
