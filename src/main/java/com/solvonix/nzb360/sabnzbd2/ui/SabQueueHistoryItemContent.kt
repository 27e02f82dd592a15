/*
 * Draws one entry of the post-processing history inside a lazy list, using the index the list
 * supplies and the shared search highlight.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import androidx.compose.foundation.lazy.LazyItemScope

// Renders the post-processing history entry at the given index.
internal class SabQueueHistoryItemContent(
    private val items: List<SabHistorySlot>,
    private val highlight: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val h = items[index]
        // animateItem exists only on LazyItemScope, so the modifier is built inside that scope to
        // animate the row's placement changes.
        val rowMod = with(scope) { Modifier.animateItem() }
        PostProcessingRow(
            h,
            rowMod,
            highlight,
        )
    }
}
