package unnamed;

/** Compose ui-unit's Int.sp for Java callers (DimensionUnits.sp): the packed TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return DimensionUnits.sp(value);
    }
}
