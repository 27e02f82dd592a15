package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

/** A single missing Sonarr episode, flagged whether it is still upcoming. */
data class Sonarr2MissingEpisode(
    val episode: Sonarr2Episode,
    val isUpcoming: Boolean
)
