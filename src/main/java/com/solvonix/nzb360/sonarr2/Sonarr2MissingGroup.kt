package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

/** Sonarr missing episodes grouped under their [series]. */
data class Sonarr2MissingGroup(
    val series: Sonarr2Series,
    val episodes: List<Sonarr2MissingEpisode>
)
