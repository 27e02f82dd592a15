package unnamed;

/** Colour helper R8 outlined from the Sonarr manual import composables: a packed Compose colour with another alpha. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }
}
