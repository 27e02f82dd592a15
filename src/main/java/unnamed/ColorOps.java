package unnamed;

/** Colour helper R8 outlined from the composables: a packed Compose colour with another alpha (Color.copy(alpha)). */
public final class ColorOps {
    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }
}
