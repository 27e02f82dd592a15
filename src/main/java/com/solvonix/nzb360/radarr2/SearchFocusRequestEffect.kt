/*
 * Gives the search field focus and opens the keyboard when a focus request is pending and bottom
 * tab 0 is selected.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun searchFocusRequestEffect(
    searchFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    pendingSearchFocus: MutableState<Boolean>,
    selectedBottomTab: MutableIntState
) {
    if (pendingSearchFocus.value && selectedBottomTab.intValue == 0) {
        // Wait one frame so the search field is composed before it takes focus
        withFrameNanos { }
        // The flag is cleared only after the frame wait, so if the coroutine is cancelled during
        // that wait, the request stays pending.
        pendingSearchFocus.value = false
        searchFocusRequester.requestFocus()
        keyboardController?.show()
    }
}
