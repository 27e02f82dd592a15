package unnamed;

/**
 * A packed Compose colour as R8 left the boxing of androidx.compose.ui.graphics.Color in the Radarr
 * gradient background (new Color(packed)), with Color.copy(alpha) as withAlpha. toCompose() gives
 * the real Color (ColorValue.box).
 */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public androidx.compose.ui.graphics.Color toCompose() {
        return ColorValue.box(value);
    }
}
