package unnamed;

/** A string template's two parts joined ("\u2022 " + line). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String joinText(String prefix, String value) {
        return prefix + value;
    }

    /** A number followed by its unit text ("12" + " tracks"). */
    public static String joinNumber(int number, String suffix) {
        return number + suffix;
    }
}
