package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Only guid and indexerId are required; episode, series and season ids default to null.
 */
data class Sonarr2GrabReleaseBody(
    @field:sy5("guid") val guid: String,
    @field:sy5("indexerId") val indexerId: Int,
    @field:sy5("episodeId") val episodeId: Int? = null,
    @field:sy5("seriesId") val seriesId: Int? = null,
    @field:sy5("seasonNumber") val seasonNumber: Int? = null,
)
