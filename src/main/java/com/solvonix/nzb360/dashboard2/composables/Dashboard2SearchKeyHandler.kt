/*
 * Key handler that acts only on the release of the back key and ignores every other key and
 * action.
 */
package com.solvonix.nzb360.dashboard2.composables

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract

// Back key clears a non-empty query first; otherwise it stops the multi search.
internal class Dashboard2SearchKeyHandler(
    private val eventSender: (Contract.Event) -> Unit,
    private val searchQuery: MutableState<String>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.nativeKeyEvent.keyCode != AndroidKeyEvent.KEYCODE_BACK) return false
        // Key-down returns false here, so only the release clears the query or stops the search.
        if (event.nativeKeyEvent.action != AndroidKeyEvent.ACTION_UP) return false
        return if (searchQuery.value.isNotEmpty()) {
            searchQuery.value = ""
            true
        } else {
            eventSender(Contract.Event.SetIsFetchingMultiSearch(false))
            // Returning false leaves the back release unconsumed, so other handlers still receive
            // it after the multi search is stopped.
            false
        }
    }
}
