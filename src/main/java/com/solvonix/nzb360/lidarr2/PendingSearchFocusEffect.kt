/*
 * Moves focus to the search field and shows the keyboard, once, when a search focus is pending and
 * the first bottom tab is selected.
 */
package com.solvonix.nzb360.lidarr2

import kotlin.coroutines.coroutineContext
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.IntState
import unnamed.KeyboardController
import androidx.compose.runtime.MutableState

internal suspend fun requestPendingSearchFocus(
    searchFocusRequester: FocusHandle,
    keyboardController: KeyboardController?,
    pendingSearchFocus: MutableState<Boolean>,
    selectedBottomTab: IntState,
) {
    if (!pendingSearchFocus.value ||
        selectedBottomTab.value != 0
    ) {
        return
    }
    // Waits for the next frame before moving focus to the search field.
    withFrameNanos { }
    // Clearing the flag before focusing makes a later call return early instead of focusing again.
    pendingSearchFocus.value = false
    searchFocusRequester.requestFocus()
    keyboardController?.show()
}
