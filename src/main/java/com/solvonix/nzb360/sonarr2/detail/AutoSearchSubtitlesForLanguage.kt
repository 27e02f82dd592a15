/*
 * Starts a Bazarr subtitle search for one episode in one language, then clears
 * subtitleSearchEpisodeId whether or not the search started.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.bazarrapi.EpisodeItem
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI

suspend fun Sonarr2SeasonDetailViewModel.showSubtitleSearchStarted(seriesId: Int, episodeId: Int, code2: String, item: EpisodeItem) {
    // The string "False" and the boolean false are passed to autoSearchEpisodeSubtitles unchanged.
    when (val result = Sonarr2BazarrAPI.autoSearchEpisodeSubtitles(seriesId, episodeId, code2, "False", false, item)) {
        is Result.Success -> setStateOnMain {
            copy(
                notification = Nzb360NotificationItem.showSuccessMessage("Searching for Subtitles"),
                subtitleSearchEpisodeId = null
            )
        }
        is Result.Error -> setStateOnMain { copy(subtitleSearchEpisodeId = null) }.also {
            handleBazarrError(result.error)
        }
    }
}
