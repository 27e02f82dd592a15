package unnamed;

/**
 * R8 outlines of Kotlin string templates around a number; each member builds the same string the
 * template did.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
