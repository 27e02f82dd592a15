/*
 * Gives Java callers static wrappers over kotlin.text string functions and Intrinsics.areEqual.
 * Each wrapper forwards its arguments to one library call, filling in some optional arguments.
 * Several methods are identical under different names, such as contains, containsString and
 * containsText. Methods that take a count or a delimiter first move it behind the text before the
 * call, so callers must keep that order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Forwarding class. R8 merged kotlin.text's string functions and Intrinsics.areEqual
 * (kotlin-stdlib 2.2.21) into one class; each member the app calls forwards to the real function.
 * Where the app passes the count first (take, drop, padStart), the order is the merged class's.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsString(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static String trim(CharSequence text) {
        // The library returns a CharSequence, hence the toString; "  a b  " becomes "a b".
        return StringsKt.trim(text).toString();
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-tolerant equality: two nulls are equal, a single null is not, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        // Case is ignored only when ignoreCase is true, whatever the name says.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Case-sensitive; limit 0 means no limit, and adjacent delimiters yield empty strings, so
        // "a,,b" split on "," gives a, an empty string and b.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(int count, String text) {
        // A count above the length returns the whole text; a negative count throws
        // IllegalArgumentException, as do drop and dropLast.
        return StringsKt.take(text, count);
    }

    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String dropLast(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    /** padStart(length, '0'). */
    public static String padStart(int length, String text) {
        // Left-pads with '0' up to length; padStart(2, "7") gives "07", while "123" comes back
        // unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** indexOf(other, startIndex, ignoreCase); the last argument is the defaults mask. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        // The defaults argument is never passed on; a miss returns -1.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String trimEnd(String text, char c) {
        // Strips only trailing copies of the one character, so "1.500" with '0' gives "1.5".
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static Character firstCharOrNull(CharSequence text) {
        // Null for an empty text, otherwise the boxed first character.
        return StringsKt.firstOrNull(text);
    }
}
