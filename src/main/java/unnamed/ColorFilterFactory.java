package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the member the dashboard uses: the holder of the
 * Outlined.GridView icon (built on first use by the tab icon list and stored back).
 */
public class ColorFilterFactory {
    public static ImageVector gridView;
}
