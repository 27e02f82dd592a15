package com.solvonix.nzb360.dashboard2.composables.cards

// Either a single download or several downloads sharing the same series id.
sealed class CombinedRenderItem {
    data class Single(val item: CombinedDownloadItem) : CombinedRenderItem()
    /**
     * The key is stored separately because CombinedDownloadItem has no series id field of its own.
     */
    data class ShowGroup(val seriesId: Int, val items: List<CombinedDownloadItem>) : CombinedRenderItem()
}
