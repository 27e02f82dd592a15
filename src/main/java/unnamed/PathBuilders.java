package unnamed;

/** Path command sequences R8 outlined from the icon code; each runs the commands on a PathBuilder. */
public final class PathBuilders {
    private PathBuilders() {
    }

    /** A new path: moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        return PathBuilder.at(x, y);
    }

    /** A new path: moveTo(x1, y1), lineTo(x2, y2). */
    public static PathBuilder moveToLineTo(float x1, float y1, float x2, float y2) {
        return PathBuilder.at(x1, y1).lineTo(x2, y2);
    }

    /** A new path: moveTo(x, y), lineToRelative(dx, dy). */
    public static PathBuilder moveToLineToRelative(float x, float y, float dx, float dy) {
        return PathBuilder.at(x, y).lineToRelative(dx, dy);
    }

    /** close(), then a new subpath: moveTo(x1, y1), lineTo(x2, y2). */
    public static PathBuilder closeMoveToLineTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static PathBuilder lineToHorizontalVerticalRelative(PathBuilder path, float x, float y, float dx, float dy) {
        return path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    /** lineToRelative(dx1, dy1), lineToRelative(dx2, dy2), close(). */
    public static PathBuilder lineToRelativeTwiceClose(PathBuilder path, float dx1, float dy1, float dx2, float dy2) {
        return path.lineToRelative(dx1, dy1).lineToRelative(dx2, dy2).close();
    }
}
