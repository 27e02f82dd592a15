package unnamed;

/** Kotlin's String.replace(old, new) (every occurrence, case-sensitive) as R8 outlined it. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
