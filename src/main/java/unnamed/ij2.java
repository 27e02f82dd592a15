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

    /** Modifier.border(width dp, packed colour, shape) (BorderModifiers.border). */
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, float width, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }
}
