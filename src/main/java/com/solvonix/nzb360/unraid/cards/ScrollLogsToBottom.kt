/*
 * Animates the list to the last filtered log line and suspends until the scroll finishes; an empty
 * list does nothing.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.lazy.LazyListState
import com.solvonix.nzb360.unraid.api.ContainerLogLine

internal suspend fun scrollLogsToBottom(filteredLines: List<ContainerLogLine>, listState: LazyListState) {
    if (filteredLines.isNotEmpty()) {
        listState.animateScrollToItem(filteredLines.lastIndex)
    }
}
