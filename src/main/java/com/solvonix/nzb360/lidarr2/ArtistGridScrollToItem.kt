/*
 * Extension on the lazy grid state that forwards to the state's own scroll-to-item call.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun LazyGridState.scrollToItem(index: Int) {
    scrollToItem(index)
}
