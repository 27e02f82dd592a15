package unnamed;

/** The cache of the outlined ArrowCircleUp icon, built on first use by the dashboard edit buttons. */
public final class ArrowCircleUpIconCache {

    private ArrowCircleUpIconCache() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector icon;
}
