package unnamed;

/**
 * The manual import's media icon, as decided for the Sonarr twin (MediaIcons.mediaIcon).
 */
public final class cr3 {
    private cr3() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector j() {
        return MediaIcons.mediaIcon();
    }
}
