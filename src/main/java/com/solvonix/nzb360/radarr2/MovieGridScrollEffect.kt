/*
 * Effect body that jumps the grid state to the target item without animating.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.lazy.grid.LazyGridState

private class MovieGridScrollEffect(
    private val state: LazyGridState,
    private val target: Int,
) {
    suspend fun run() {
        state.scrollToItem(target)
    }
}
