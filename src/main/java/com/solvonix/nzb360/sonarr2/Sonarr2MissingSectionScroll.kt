/*
 * Jumps the list, unanimated, to the first item of the chosen section.
 */
package com.solvonix.nzb360.sonarr2


import androidx.compose.foundation.lazy.LazyListState
suspend fun scrollToSectionStart(listState: LazyListState, sectionStartIndices: List<Int>, sectionIndex: Int) {
    listState.scrollToItem(sectionStartIndices[sectionIndex])
}
