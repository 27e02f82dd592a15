/*
 * Empties the artist id list only for the active page and leaves other pages' lists untouched.
 */
package com.solvonix.nzb360.lidarr2

internal suspend fun clearArtistIdsIfActivePage(
    isActivePage: Boolean,
    currentPageArtistIds: androidx.compose.runtime.MutableState<List<Int>>,
) {
    if (isActivePage) {
        currentPageArtistIds.value = emptyList()
    }
}
