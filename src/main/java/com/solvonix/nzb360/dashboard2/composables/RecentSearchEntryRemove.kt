/*
 * After a 360 ms wait, deletes one history entry from the store and then drops its query from
 * removing.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry
import com.solvonix.nzb360.dashboard2.data.SearchHistoryStore
import kotlinx.coroutines.delay

internal suspend fun removeRecentSearchEntry(
    entry: SearchHistoryEntry,
    removing: SnapshotStateList<String>
) {
    // If the coroutine is cancelled here, nothing is deleted and the query stays in removing.
    delay(360)
    SearchHistoryStore.INSTANCE.remove(entry)
    removing.remove(entry.query)
}
