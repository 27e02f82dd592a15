package com.solvonix.nzb360.popularmusic

import unnamed.sy5

/**
 * Both fields default to null, so an artist can be built with either missing.
 */
data class LastFmTrackArtist(
    @sy5("name") val name: String? = null,
    @sy5("mbid") val mbid: String? = null
)
