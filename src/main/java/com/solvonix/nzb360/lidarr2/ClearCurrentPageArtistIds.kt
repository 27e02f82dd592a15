/*
 * Empties the tracked artist id list, but only for the active page.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.runtime.MutableState

internal fun clearCurrentPageArtistIds(
    isActivePage: Boolean,
    currentPageArtistIds: MutableState<List<Int>>,
) {
    if (isActivePage) {
        currentPageArtistIds.value = emptyList()
    }
}
