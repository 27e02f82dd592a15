/*
 * Module-internal per-season tally of episodes watched against episodeCount, where the year may be
 * null.
 */
package com.solvonix.nzb360.tracearr.composables

internal data class SeasonProgress(
    val seasonNumber: Int,
    val episodeCount: Int,
    val year: Int?,
    val episodesWatched: Int,
)
