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
}
