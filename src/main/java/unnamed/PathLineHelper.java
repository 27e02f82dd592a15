package unnamed;

/**
 * A path step R8 outlined from the icon code: lineTo(x, y), then a relative vertical and a
 * relative horizontal line.
 */
public final class PathLineHelper {
    private PathLineHelper() {
    }

    /** lineTo(x, y), verticalLineToRelative(dy), horizontalLineToRelative(dx). */
    public static PathBuilder addLines(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx);
        return path;
    }
}
