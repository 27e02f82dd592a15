package unnamed;

import kotlin.text.StringsKt;

/** Stands for: kotlin.text StringsKt's trimming helpers, with the count first as R8 left it. */
public final class StringTrims {
    private StringTrims() {
    }

    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }
}
