package unnamed;

/** A path start R8 outlined from the icon code: a new path with moveTo(x, y) and lineToRelative(dx, dy). */
public final class PathStartHelper {
    private PathStartHelper() {
    }

    public static PathBuilder startWithRelativeLine(float x, float y, float dx, float dy) {
        PathBuilder path = PathBuilder.at(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }
}
