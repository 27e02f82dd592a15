/*
 * Fetches episode prefills via GetPrefilledEpisode, passing a null file path as an empty string
 * and the series id as Int.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.ImportEpisodePrefill
import com.solvonix.nzb360.nzbdroneapi.Series

suspend fun SonarrInteractiveManualImportView.requestPrefilledEpisodes(
    importItemId: Int, filePath: String?, series: Series
): List<ImportEpisodePrefill> {
    return GetPrefilledEpisode(
        importItemId,
        filePath ?: "",
        series.id.toInt()
    )
}
