package unnamed;

import kotlin.text.StringsKt;

/**
 * Forwarding class. R8 merged outlines of Kotlin string templates, kotlin.text.isBlank
 * (kotlin-stdlib 2.2.21) and other members into one class; each member the app calls builds the
 * same string or forwards to the real function.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatValue(String text, int value) {
        return text + value;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
