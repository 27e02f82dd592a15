package unnamed;

/** Colour helper R8 outlined from the edit-path sheet composables: a packed Compose colour with another alpha. */
public final class Colors {
    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }
}
