package com.solvonix.nzb360.sonarr2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * When a search focus is pending and the first bottom tab is selected, waits one frame, then clears
 * [pendingSearchFocus], focuses the search field and shows the keyboard.
 */
suspend fun focusSearchOnNextFrame(
    searchFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    pendingSearchFocus: MutableState<Boolean>,
    selectedBottomTab: MutableIntState,
) {
    // Does nothing unless a focus is pending and tab 0 is selected.
    if (!pendingSearchFocus.value || selectedBottomTab.intValue != 0) return
    // Waiting one frame lets the search field be composed before focus is requested.
    withFrameNanos { }
    // The flag is cleared before focusing, so a later call won't refocus.
    pendingSearchFocus.value = false
    searchFocusRequester.requestFocus()
    keyboardController?.show()
}
