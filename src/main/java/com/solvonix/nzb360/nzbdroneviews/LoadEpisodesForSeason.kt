/*
 * A suspending pass-through that returns the view's episodes for one season of one series.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.Episode

suspend fun loadEpisodesForSeason(view: SonarrInteractiveManualImportView, seriesId: Int, seasonNum: Int): List<Episode> {
    return view.GetEpisodesForSeason(seriesId, seasonNum)
}
