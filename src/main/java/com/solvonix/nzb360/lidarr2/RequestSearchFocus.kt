package com.solvonix.nzb360.lidarr2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestSearchFocus(
    searchFocusRequester: FocusRequester,
    keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    pendingSearchFocus: MutableState<Boolean>,
    selectedBottomTab: MutableIntState,
) {
    // The pending flag survives early returns, so a later call can still honour the request.
    if (!pendingSearchFocus.value) return
    // Only focus while the first bottom tab (tab 0) is selected
    if (selectedBottomTab.intValue != 0) return
    // Wait one frame so the search field is composed before requesting focus
    withFrameNanos { }
    // Cleared only after the frame wait, so the request is consumed only when focus is actually
    // attempted.
    pendingSearchFocus.value = false
    searchFocusRequester.requestFocus()
    keyboardController?.show()
}
