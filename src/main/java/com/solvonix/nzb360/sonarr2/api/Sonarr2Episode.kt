package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Missing counters read as 0 and flags as false, so 0 may mean absent. absoluteEpisodeNumber is
 * nullable to keep absence apart from 0, and series and episodeFile may be null.
 */
data class Sonarr2Episode(
    @sy5("id") val id: Int = 0,
    @sy5("seriesId") val seriesId: Int = 0,
    @sy5("tvdbId") val tvdbId: Int = 0,
    @sy5("episodeFileId") val episodeFileId: Int = 0,
    @sy5("seasonNumber") val seasonNumber: Int = 0,
    @sy5("episodeNumber") val episodeNumber: Int = 0,
    @sy5("absoluteEpisodeNumber") val absoluteEpisodeNumber: Int? = null,
    @sy5("title") val title: String? = null,
    @sy5("airDate") val airDate: String? = null,
    @sy5("airDateUtc") val airDateUtc: String? = null,
    @sy5("overview") val overview: String? = null,
    @sy5("runtime") val runtime: Int = 0,
    @sy5("hasFile") val hasFile: Boolean = false,
    @sy5("monitored") val monitored: Boolean = false,
    @sy5("finaleType") val finaleType: String? = null,
    @sy5("series") val series: Sonarr2Series? = null,
    @sy5("episodeFile") val episodeFile: Sonarr2EpisodeFile? = null,
)
