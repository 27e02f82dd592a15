package unnamed;

import kotlin.text.StringsKt;

/**
 * Forwarding class. R8 merged kotlin.text functions (kotlin-stdlib 2.2.21) into one class; each
 * member the app calls forwards to the real library.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /** StringsKt.trim: the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.isBlank: empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
