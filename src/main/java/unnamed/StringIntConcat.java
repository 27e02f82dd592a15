package unnamed;

/** R8-outlined string concatenation: a text followed by a number ("Invalid view type: 3"). */
public final class StringIntConcat {
    private StringIntConcat() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
