/*
 * Forwards the chosen manual search result to the caller's download callback.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

internal fun startManualDownload(
    item: ManualEpisodeSearchItem,
    onDownload: (ManualEpisodeSearchItem) -> Unit,
) {
    onDownload(item)
}
