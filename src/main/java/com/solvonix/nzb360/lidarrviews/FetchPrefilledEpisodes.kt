/*
 * Asks the view for prefilled entries of one import and path, scoped to the given artist.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.lidarrapi.Artist
import com.solvonix.nzb360.nzbdroneapi.ImportEpisodePrefill

suspend fun fetchPrefilledEpisodes(
    view: LidarrInteractiveManualImportView,
    importId: Int,
    path: String,
    artist: Artist
): List<ImportEpisodePrefill> {
    // A null artist id throws here.
    return view.GetPrefilledEpisode(importId, path, artist.id!!.toInt())
}
