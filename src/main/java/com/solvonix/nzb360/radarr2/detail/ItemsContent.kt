package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSubtitleResultRow

import androidx.compose.foundation.lazy.LazyItemScope
/**
 * Draws one subtitle result row per index; expandedKey holds one key, so at most one row is
 * expanded.
 */
class ItemsContent(
    private val items: List<ManualEpisodeSearchItem>,
    private val uiState: Radarr2MovieDetailContract.UiState,
    private val expandedKey: MutableState<String?>,
    private val eventSender: (Radarr2MovieDetailContract.Event) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val composerImpl = currentComposer
        // Changed bits 0: scope and index are always compared, and the row is drawn unless both
        // are unchanged and the composer may skip.
        val changed = 0
        // Track whether the scope or the index changed since the last composition
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 hold the index state: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(index)) 32 else 16
        }
        // The row is skipped only when dirty and 0x93 equals 146 (128 + 16 + 2) and the composer
        // allows skipping.
        if ((dirty and 0x93) != 146 || !composerImpl.skipping) {
            val item = items[index]
            composerImpl.startReplaceGroup(-1965995047)
            // One key drives the downloading, downloaded and expanded checks.
            val key = subtitleKey(item)
            val isDownloading = uiState.downloadingSubtitleKey == key
            val isDownloaded = uiState.downloadedSubtitleKeys.contains(key)
            val isExpanded = expandedKey.value == key

            val empty = Composer.Empty
            val toggleInvalid = composerImpl.changed(expandedKey) or composerImpl.changed(key)
            var onToggleExpand: Any? = empty
            // Built here and remembered by the compiler (by expandedKey and key) inside the if-body's group: a slot read out here missed it and got the next one (eventSender) on recomposition.
            if (toggleInvalid || onToggleExpand === empty) {
                // Tapping the expanded row collapses it; tapping another row moves expansion
                // there.
                onToggleExpand = {
                    expandedKey.value = if (expandedKey.value == key)
                        null else key
                }
                composerImpl.updateRememberedValue(onToggleExpand)
            }

            val downloadInvalid = composerImpl.changed(eventSender) or composerImpl.changedInstance(item)
            var onDownload: Any? = empty
            // As above: the compiler remembers the callback by eventSender and the item's identity.
            if (downloadInvalid || onDownload === empty) {
                onDownload = { eventSender(Radarr2MovieDetailContract.Event.DownloadSubtitle(item)) }
                composerImpl.updateRememberedValue(onDownload)
            }

            SubtitleResultRow(
                item = item,
                isDownloading = isDownloading,
                isDownloaded = isDownloaded,
                isExpanded = isExpanded,
                onToggleExpand = onToggleExpand as () -> Unit,
                onDownload = onDownload as () -> Unit,
            )
            // This closes the group opened by startReplaceGroup; the two must pair.
            composerImpl.endReplaceGroup()
            return
        }
        composerImpl.skipToGroupEnd()
    }
}

/** One subtitle search result, drawn as the shared subtitle row in Radarr's colour. */
@Composable
private fun SubtitleResultRow(
    item: ManualEpisodeSearchItem,
    isDownloading: Boolean,
    isDownloaded: Boolean,
    isExpanded: Boolean,
    onToggleExpand: () -> Unit,
    onDownload: () -> Unit,
) {
    ArrSubtitleResultRow(
        item = item,
        accentColor = NColor.radarrColor,
        isDownloading = isDownloading,
        isDownloaded = isDownloaded,
        isExpanded = isExpanded,
        onToggle = onToggleExpand,
        onDownload = onDownload,
    )
}
