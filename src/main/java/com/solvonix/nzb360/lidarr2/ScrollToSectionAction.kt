/*
 * Animates the list to the start item of a section; sectionIndex must index sectionStartIndices.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSection(
    listState: LazyListState,
    sectionStartIndices: List<Int>,
    sectionIndex: Int,
) {
    listState.animateScrollToItem(sectionStartIndices[sectionIndex])
}
