/*
 * After a 360 ms wait, empties the history store and removing, then sets clearing back to false.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.dashboard2.data.SearchHistoryStore
import kotlinx.coroutines.delay

internal suspend fun clearRecentSearches(
    removing: SnapshotStateList<String>,
    clearing: MutableState<Boolean>
) {
    delay(360)
    SearchHistoryStore.INSTANCE.clear()
    removing.clear()
    // The flag is reset last, so it stays true until both lists are empty.
    clearing.value = false
}
