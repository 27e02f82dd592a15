package unnamed;

/** Colour helper R8 outlined from the composables: a packed Compose colour with another alpha (Color.copy(alpha)). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }
}
