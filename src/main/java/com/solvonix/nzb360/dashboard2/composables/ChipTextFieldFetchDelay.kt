/*
 * Waits 400 ms, then passes the field's text to fetchSuggestions unless the text is empty.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

internal suspend fun chipTextFieldFetchSuggestions(
    fetchSuggestions: (String) -> Unit,
    textFieldValue: MutableState<TextFieldValue>
) {
    delay(400)
    // The text is read after the wait, so edits made during the delay are what get fetched.
    if (textFieldValue.value.text.isNotEmpty()) {
        fetchSuggestions(textFieldValue.value.text)
    }
}
