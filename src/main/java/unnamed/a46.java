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

    /** The builder's text with the number and the suffix appended ("Running (3)"). */
    public static String i(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
