package com.solvonix.nzb360.lidarr2

import kotlin.coroutines.coroutineContext
import unnamed.FocusHandle
import unnamed.FrameClocks
import androidx.compose.runtime.IntState
import unnamed.KeyboardController
import androidx.compose.runtime.State

internal suspend fun requestPendingSearchFocus(
    searchFocusRequester: FocusHandle,
    keyboardController: KeyboardController?,
    pendingSearchFocus: State<Boolean>,
    selectedBottomTab: IntState,
) {
    // Does nothing unless a focus request is pending and tab 0 is selected.
    if (!pendingSearchFocus.value ||
        selectedBottomTab.value != 0
    ) {
        return
    }
    // Waits for the next frame before moving focus to the search field.
    FrameClocks.frameClockOf(coroutineContext).withFrame { }
    // Cleared before focusing, so a later call returns early until the flag is set again.
    pendingSearchFocus.value = false
    searchFocusRequester.requestFocus()
    keyboardController?.hide()
}
