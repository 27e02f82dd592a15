package com.solvonix.nzb360.tracearr.composables

/**
 * Per-season metadata: the season number, its episode count and,
 * when known, the season's year.
 */
data class TracearrSeasonMeta(
    val seasonNumber: Int,
    val episodeCount: Int,
    val year: Int? = null
)
