package com.solvonix.nzb360.sonarr2

import LazyListState

import androidx.compose.foundation.lazy.LazyListState
/**
 * sectionIndex must lie within sectionStartIndices, or the lookup throws
 * IndexOutOfBoundsException.
 */
suspend fun scrollToSectionStart(listState: LazyListState, sectionStartIndices: List<Int>, sectionIndex: Int) {
    listState.f(sectionStartIndices[sectionIndex])
}
