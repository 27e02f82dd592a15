/*
 * Jumps the grid to the item at the target index, without animation.
 */
package com.solvonix.nzb360.sonarr2

private suspend fun scrollGridToItem(
    state: androidx.compose.foundation.lazy.grid.LazyGridState,
    target: Int,
) {
    state.scrollToItem(target)
}
