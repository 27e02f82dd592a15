package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Every field defaults to zero, so a no-argument instance is valid.
 */
data class Lidarr2AlbumStatistics(
    @sy5("trackFileCount") val trackFileCount: Int = 0,
    @sy5("trackCount") val trackCount: Int = 0,
    @sy5("totalTrackCount") val totalTrackCount: Int = 0,
    @sy5("sizeOnDisk") val sizeOnDisk: Long = 0,
    @sy5("percentOfTracks") val percentOfTracks: Double = 0.0
)
