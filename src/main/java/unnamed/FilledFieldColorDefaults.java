/*
 * Packs the 42 colour arguments into one long array in parameter order, leaving out the selection
 * colours and the four extra slots. It hands that array, the selection colours and both default
 * masks to the Kotlin builder, which maps each array slot back to its parameter index and decides
 * which colours stay material3's.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * material3 TextFieldDefaults.colors as the edit-path sheet's path field calls it (R8's outlined
 * form): the 43 parameters in TextFieldDefaults.colors' order, four trailing slots the callers
 * always pass as 0L (no parameters of the real function: ignored), then the two default masks over
 * the 43 parameters. A colour whose default bit is set keeps material3's.
 */
public final class FilledFieldColorDefaults {
    private FilledFieldColorDefaults() {
    }

    public static TextFieldColors colors(long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            long errorCursorColor,
            TextSelectionColors selectionColors,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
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
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor,
            long extra1,
            long extra2,
            long extra3,
            long extra4, Composer composer, int defaults0, int defaults1) {
        // Order matters: the Kotlin side maps array position i to parameter index i below 10 and
        // to i + 1 from 10 on, skipping the selection colours' slot. So errorSuffixColor, at
        // position 41, lands on index 42. Dropping, adding or swapping an entry shifts every later
        // colour onto the wrong parameter, and its default bit is then read at the wrong place.
        // The array must keep exactly this sequence of 42 longs.
        long[] colors = {focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor};
        // The trailing 0 is the changed word of the Kotlin composable call, so none of its
        // arguments is treated as known unchanged. Bit 10 of defaults0 still decides whether the
        // selection colours passed here are used or replaced by the ambient ones.
        return FilledFieldColors.colors(colors, selectionColors, defaults0, defaults1, composer, 0);
    }
}
