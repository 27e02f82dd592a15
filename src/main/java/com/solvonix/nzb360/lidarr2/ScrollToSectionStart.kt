/*
 * Animates the list to the first item of a section, found by index in sectionStartIndices; with
 * [0, 12, 30] and section 1 it scrolls to item 12.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToSectionStart(
    listState: LazyListState,
    sectionStartIndices: List<Int>,
    sectionIndex: Int,
) {
    val targetIndex = sectionStartIndices[sectionIndex]
    listState.animateScrollToItem(targetIndex)
}
