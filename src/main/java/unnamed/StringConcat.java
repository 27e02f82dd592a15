package unnamed;

/**
 * R8 outlines of Kotlin string templates (StringBuilder appends); each member builds the same
 * string the template did.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** text1 + value1 + text2 + value2 + text3: the values come first in the outline. */
    public static String join(Object value1, Object value2, String text1, String text2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }

    public static String of(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String intWithSuffix(int value, String suffix) {
        return value + suffix;
    }
}
