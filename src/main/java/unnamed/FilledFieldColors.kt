/*
 * Rebuilds material3's filled text field colours from a flat array that holds 42 entries for 43
 * parameters. Parameter 10 is filled from selectionColors or the ambient selection colours
 * instead. Each array slot is checked against its default bit and either unpacked into a Color or
 * left unset, then all values go to TextFieldDefaults.colors by name.
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * TextFieldDefaults.colors (the filled text field's) from packed colours: colors[i] is the
 * parameter at real index i, skipping index 10 (the selection colours, passed apart); a parameter
 * whose bit is set in the default masks (bits 0-30 in defaults0, 31-42 in defaults1) stays
 * Color.Unspecified, which material3 replaces by its own.
 */
object FilledFieldColors {
    @Composable
    @JvmStatic fun colors(colors: LongArray, selectionColors: TextSelectionColors?, defaults0: Int, defaults1: Int): TextFieldColors {
        // A shorter array also leaves the remaining slots unset; for example, 20 entries fill
        // indices up to 20, and indices 21 to 42 keep material3's colours.
        val c = Array(43) { Color.Unspecified }
        for (i in colors.indices) {
            // Example: position 9 (errorCursorColor) stays index 9, while position 10
            // (focusedIndicatorColor) becomes index 11.
            val index = if (i < 10) i else i + 1
            // Entries past position 41 would map beyond the last parameter, so the loop stops
            // there instead of writing outside the 43-slot array.
            if (index > 42) break
            // Index 30 reads bit 30 of defaults0, while index 35 (focusedPrefixColor) reads bit 4
            // of defaults1, since 35 - 31 = 4.
            val defaulted = if (index < 31) defaults0 and (1 shl index) != 0 else defaults1 and (1 shl (index - 31)) != 0
            if (!defaulted) c[index] = Color(colors[i].toULong())
        }
        // The ambient LocalTextSelectionColors are used whenever bit 10 of defaults0 is set or
        // null is passed, even if the other condition would keep the argument.
        val selection = if (defaults0 and (1 shl 10) != 0 || selectionColors == null) LocalTextSelectionColors.current else selectionColors
        return TextFieldDefaults.colors(
            focusedTextColor = c[0],
            unfocusedTextColor = c[1],
            disabledTextColor = c[2],
            errorTextColor = c[3],
            focusedContainerColor = c[4],
            unfocusedContainerColor = c[5],
            disabledContainerColor = c[6],
            errorContainerColor = c[7],
            cursorColor = c[8],
            errorCursorColor = c[9],
            selectionColors = selection,
            focusedIndicatorColor = c[11],
            unfocusedIndicatorColor = c[12],
            disabledIndicatorColor = c[13],
            errorIndicatorColor = c[14],
            focusedLeadingIconColor = c[15],
            unfocusedLeadingIconColor = c[16],
            disabledLeadingIconColor = c[17],
            errorLeadingIconColor = c[18],
            focusedTrailingIconColor = c[19],
            unfocusedTrailingIconColor = c[20],
            disabledTrailingIconColor = c[21],
            errorTrailingIconColor = c[22],
            focusedLabelColor = c[23],
            unfocusedLabelColor = c[24],
            disabledLabelColor = c[25],
            errorLabelColor = c[26],
            focusedPlaceholderColor = c[27],
            unfocusedPlaceholderColor = c[28],
            disabledPlaceholderColor = c[29],
            errorPlaceholderColor = c[30],
            focusedSupportingTextColor = c[31],
            unfocusedSupportingTextColor = c[32],
            disabledSupportingTextColor = c[33],
            errorSupportingTextColor = c[34],
            focusedPrefixColor = c[35],
            unfocusedPrefixColor = c[36],
            disabledPrefixColor = c[37],
            errorPrefixColor = c[38],
            focusedSuffixColor = c[39],
            unfocusedSuffixColor = c[40],
            disabledSuffixColor = c[41],
            errorSuffixColor = c[42],
        )
    }
}
