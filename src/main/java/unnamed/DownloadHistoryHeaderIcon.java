package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The download history card's header icon: Icons.Outlined.Download (as in the add-card list). */
public final class DownloadHistoryHeaderIcon {
    private DownloadHistoryHeaderIcon() {
    }

    public static ImageVector icon() {
        return androidx.compose.material.icons.outlined.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
