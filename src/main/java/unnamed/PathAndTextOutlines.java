package unnamed;

/** Path and text sequences R8 outlined from the logging center. */
public final class PathAndTextOutlines {
    private PathAndTextOutlines() {
    }

    /** "Recording · 3 entries": prefix, count, separator, noun. */
    public static String countWithPrefix(int count, String prefix, String separator, String noun) {
        return prefix + count + separator + noun;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close. */
    public static PathBuilder relativeLineThenLineClose(PathBuilder path, float dx, float dy, float x, float y) {
        return path.lineToRelative(dx, dy).lineTo(x, y).close();
    }
}
