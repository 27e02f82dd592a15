package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * By default monitors everything and searches for missing, not cutoff-unmet, episodes.
 */
data class Sonarr2AddOptions(
    @sy5("monitor")
    val monitor: String = "all",
    @sy5("searchForMissingEpisodes")
    val searchForMissingEpisodes: Boolean = true,
    @sy5("searchForCutoffUnmetEpisodes")
    val searchForCutoffUnmetEpisodes: Boolean = false
)
