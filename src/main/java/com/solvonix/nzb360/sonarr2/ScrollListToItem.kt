/*
 * Jumps the list to the item at the target index, without animation.
 */
package com.solvonix.nzb360.sonarr2


import androidx.compose.foundation.lazy.LazyListState
private suspend fun scrollListToItem(
    state: LazyListState,
    target: Int,
) {
    state.scrollToItem(target)
}
