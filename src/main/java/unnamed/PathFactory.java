package unnamed;

/** A path start R8 outlined from the icon code: a new path that begins with moveTo(x, y). */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder startAt(float x, float y) {
        return PathBuilder.at(x, y);
    }
}
