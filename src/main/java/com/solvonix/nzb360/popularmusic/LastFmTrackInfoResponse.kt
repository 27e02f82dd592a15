package com.solvonix.nzb360.popularmusic

import unnamed.sy5

/**
 * track stays null when absent, so check it before reading its album.
 */
data class LastFmTrackInfoResponse(
    @sy5("track") val track: LastFmTrackInfo? = null
)
