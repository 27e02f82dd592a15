package unnamed;

/**
 * The name R8 gave a merged class; the member the icon code uses: a path step R8 outlined
 * (moveTo, then a relative horizontal and a relative vertical line).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static PathBuilder moveToThenRelativeLines(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        return path;
    }
}
