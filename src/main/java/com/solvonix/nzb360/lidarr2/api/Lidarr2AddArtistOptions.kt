package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Every field has a default: Lidarr2AddArtistOptions() means monitor "all", monitored, no search
 * for missing albums.
 */
data class Lidarr2AddArtistOptions(
    @sy5("monitor") val monitor: String = "all",
    @sy5("albumsToMonitor") val albumsToMonitor: List<String> = emptyList(),
    @sy5("monitored") val monitored: Boolean = true,
    @sy5("searchForMissingAlbums") val searchForMissingAlbums: Boolean = false
)
