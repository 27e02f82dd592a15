/*
 * Gives Java callers Kotlin's isBlank: true for empty or whitespace-only text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text isBlank. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
