package unnamed;

/**
 * The unchecked box icon (UncheckedIcons.uncheckedIcon).
 */
public final class ij2 {
    private ij2() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return UncheckedIcons.uncheckedIcon();
    }
}
