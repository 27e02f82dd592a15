package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.lazy.b

/**
 * sectionIndex must lie within sectionStartIndices, or the lookup throws
 * IndexOutOfBoundsException.
 */
suspend fun scrollToSectionStart(listState: b, sectionStartIndices: List<Int>, sectionIndex: Int) {
    listState.f(sectionStartIndices[sectionIndex])
}
