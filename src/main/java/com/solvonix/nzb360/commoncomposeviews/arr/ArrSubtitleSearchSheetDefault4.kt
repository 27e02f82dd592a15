/*
 * Renders one result row in a lazy list of subtitle search results. It derives a key for the item
 * at the index and checks it against the single downloading key, the downloaded key set and the
 * shared expandedKey state. It then hands these flags and remembered toggle and download callbacks
 * to ArrSubtitleResultRow.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

class ArrSubtitleSearchSheetDefault4(
    private val items: List<ManualEpisodeSearchItem>,
    private val accentColor: Color,
    private val downloadingKey: String?,
    private val downloadedKeys: Set<String>,
    private val expandedKey: MutableState<String?>,
    private val onDownload: (ManualEpisodeSearchItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val itemKey = arrSubtitleKey(item)
        val isDownloading = downloadingKey == itemKey
        val isDownloaded = downloadedKeys.contains(itemKey)
        // expandedKey holds one value for all rows, so only rows whose key equals it show as
        // expanded.
        val isExpanded = expandedKey.value == itemKey
        val onToggle = remember(expandedKey, itemKey) {
            ArrSubtitleSearchSheetToggle(key = itemKey, expandedKey = expandedKey)
        }
        val onDownloadClick = remember(onDownload, item) { ArrSubtitleSearchSheetDownloadClick(onDownload, item) }
        ArrSubtitleResultRow(
            item = item,
            accentColor = accentColor,
            isDownloading = isDownloading,
            isDownloaded = isDownloaded,
            isExpanded = isExpanded,
            onToggle = onToggle,
            onDownload = onDownloadClick
        )
    }
}
