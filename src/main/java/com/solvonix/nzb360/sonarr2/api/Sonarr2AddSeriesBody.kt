package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Request body for adding a new series.
 */
data class Sonarr2AddSeriesBody(
    @sy5("title")
    val title: String,
    @sy5("tvdbId")
    val tvdbId: Int,
    @sy5("qualityProfileId")
    val qualityProfileId: Int,
    @sy5("languageProfileId")
    val languageProfileId: Int,
    @sy5("rootFolderPath")
    val rootFolderPath: String,
    @sy5("seasonFolder")
    val seasonFolder: Boolean,
    @sy5("monitored")
    val monitored: Boolean,
    @sy5("seriesType")
    val seriesType: String,
    @sy5("addOptions")
    val addOptions: Sonarr2AddOptions,
    @sy5("seasons")
    val seasons: List<Sonarr2Season> = emptyList(),
    @sy5("tags")
    val tags: List<Int> = emptyList()
)
