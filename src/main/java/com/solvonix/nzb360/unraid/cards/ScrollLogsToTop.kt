/*
 * Animates the list back to its first item; an empty filtered list skips the scroll.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.lazy.LazyListState
import com.solvonix.nzb360.unraid.api.ContainerLogLine

internal suspend fun scrollLogsToTop(filteredLines: List<ContainerLogLine>, listState: LazyListState) {
    if (filteredLines.isNotEmpty()) {
        listState.animateScrollToItem(0)
    }
}
