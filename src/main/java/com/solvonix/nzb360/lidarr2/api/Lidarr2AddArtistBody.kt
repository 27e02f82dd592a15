package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Only tags has a default, an empty list; every other field, including addOptions, must be
 * supplied by the caller.
 */
data class Lidarr2AddArtistBody(
    @sy5("artistName") val artistName: String,
    @sy5("foreignArtistId") val foreignArtistId: String,
    @sy5("qualityProfileId") val qualityProfileId: Int,
    @sy5("metadataProfileId") val metadataProfileId: Int,
    @sy5("rootFolderPath") val rootFolderPath: String,
    @sy5("monitored") val monitored: Boolean,
    @sy5("monitorNewItems") val monitorNewItems: String,
    @sy5("addOptions") val addOptions: Lidarr2AddArtistOptions,
    @sy5("tags") val tags: List<Int> = emptyList()
)
