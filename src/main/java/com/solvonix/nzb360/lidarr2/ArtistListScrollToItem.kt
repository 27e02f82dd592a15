/*
 * Extension on the lazy list state that forwards to the state's own scroll-to-item call.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollToItem(index: Int) {
    scrollToItem(index)
}
