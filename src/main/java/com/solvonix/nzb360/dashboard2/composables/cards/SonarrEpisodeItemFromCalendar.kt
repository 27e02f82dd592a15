package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Series

/**
 * A SonarrEpisodeItem under the calendar's names: overview (the episode's text) is not shown by the
 * item, posters is its image, mainSeries its series; status and the air time are left empty.
 */
fun SonarrEpisodeItem(
    sonarrShowId: Int,
    showTitle: String,
    episodeTitle: String,
    overview: String,
    airDate: String,
    status: String,
    posters: String,
    mainSeries: Series?,
    episode: Episode?,
) = SonarrEpisodeItem(
    sonarrShowId = sonarrShowId,
    imageUrl = posters,
    showTitle = showTitle,
    episodeTitle = episodeTitle,
    seasonAndEpisode = episode?.let { "S%02dE%02d".format(it.seasonNumber, it.episodeNumber) } ?: "",
    airDate = airDate,
    airTime = "",
    series = mainSeries,
    episode = episode,
)
