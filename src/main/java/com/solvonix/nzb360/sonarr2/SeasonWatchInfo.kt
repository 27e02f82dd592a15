package com.solvonix.nzb360.sonarr2

/** Snapshot of a single season's episode counts and monitored state. */
data class SeasonWatchInfo(
    val seasonNumber: Int,
    val monitored: Boolean,
    val airedEpisodeCount: Int,
    val totalEpisodeCount: Int,
)
