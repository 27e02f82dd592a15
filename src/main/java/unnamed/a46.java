package unnamed;

/**
 * prefix + value (TextConcat.concat).
 */
public final class a46 {
    private a46() {
    }

    public static String l(String prefix, Object value) {
        return TextConcat.concat(prefix, value);
    }
}
