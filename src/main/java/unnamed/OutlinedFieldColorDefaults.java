/*
 * Packs the search field's colour parameters into a long array and hands it, with a fixed table of
 * their real parameter indices, to OutlinedFieldColors.colors, which unpacks them and applies the
 * default masks. The array order and the INDICES table must stay aligned position by position,
 * because nothing checks that they match.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * material3 OutlinedTextFieldDefaults.colors as the manual import pickers' search fields call it:
 * the colours packed in OutlinedTextFieldDefaults.colors' order, without errorCursorColor and the
 * four suffix colours (the callers leave them at their defaults), then the two default masks over
 * all 43 parameters. A colour whose default bit is set keeps material3's.
 */
public final class OutlinedFieldColorDefaults {
    private OutlinedFieldColorDefaults() {
    }

    /** The real parameter index of each packed colour below, in order. */
    private static final int[] INDICES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38};

    /**
     * Each long is a packed Color value. selectionColors travels apart from the array because it
     * is not a colour, so index 10 is left out of INDICES. Index 9 is left out as well, so
     * errorCursorColor always reaches material3 as Color.Unspecified.
     */
    public static TextFieldColors colors(long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            TextSelectionColors selectionColors,
            long focusedBorderColor,
            long unfocusedBorderColor,
            long disabledBorderColor,
            long errorBorderColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long errorLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long errorTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedSupportingTextColor,
            long unfocusedSupportingTextColor,
            long disabledSupportingTextColor,
            long errorSupportingTextColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor, Composer composer, int defaults0, int defaults1) {
        // The array has 37 entries, one per INDICES slot. For example, colors[9] is
        // focusedBorderColor and INDICES[9] is 11, its real index; colors[36] is errorPrefixColor
        // at index 38. Indices 39 to 42, the suffix colours, are therefore never filled.
        long[] colors = {focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor};
        // The masks pass through untouched and are read by real index: bit 12 of defaults0
        // defaults unfocusedBorderColor, and bit 0 of defaults1 defaults
        // focusedSupportingTextColor. The trailing 0 is the composable's changed argument.
        return OutlinedFieldColors.colors(colors, INDICES, selectionColors, defaults0, defaults1, composer, 0);
    }
}
