/*
 * Clears the stored series ids, but only when this page is active.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.runtime.MutableState

fun resetCurrentPageSeriesIdsIfActive(isActivePage: Boolean, currentPageSeriesIds: MutableState<List<Int>>) {
    if (isActivePage) currentPageSeriesIds.value = emptyList()
}
