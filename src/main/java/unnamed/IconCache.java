package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the members the app uses: holders of icons built on first use by their readers and stored back (Outlined.BubbleChart, the people icon), the Outlined.Home icon of the dashboard's tab icon list and the Outlined.ContentCopy icon.
 */
public final class IconCache {
    public static ImageVector bubbleChart;
    public static ImageVector people;

    public static ImageVector getHomePageIcon() {
        return HomeKt.getHome(Icons.Outlined.INSTANCE);
    }

    public static ImageVector copyIcon() {
        return ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE);
    }

    private IconCache() {
    }
}
