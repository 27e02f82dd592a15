package unnamed;

/**
 * The quality icon (QualityIcons.qualityIcon).
 */
public final class vh0 {
    private vh0() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector x() {
        return QualityIcons.qualityIcon();
    }

    /** A Docker container's fallback icon (Icons.Filled.ViewInAr, a cube) when it has no icon or its icon failed to load. */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.filled.ViewInArKt.getViewInAr(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
