package unnamed;

/**
 * Call sequences R8 outlined from composables: the edit buttons' icon paths (startPath,
 * lineCloseAndMoveTo).
 */
public final class IconPathSteps {
    private IconPathSteps() {
    }

    /** A new icon path (the dashboard edit buttons' arrows): moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** The end of an icon subpath: lineTo(x1, y1), close(), then moveTo(x2, y2) for the next one. */
    public static PathBuilder lineCloseAndMoveTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).close().moveTo(x2, y2);
    }
}
