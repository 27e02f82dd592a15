package com.solvonix.nzb360.universal_logging

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem

/**
 * Row click handler that marks [item] as the selected log entry.
 */
class SelectLogItem(
    private val item: UniversalLoggingItem,
    private val selectedIdDelegate: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // Stores only the id, so the selection is matched by id, not by object identity.
        selectedIdDelegate.value = item.id
    }
}
