package com.solvonix.nzb360.popularmusic

import unnamed.sy5

/**
 * album is nullable, so callers must handle a track without album details.
 */
data class LastFmTrackInfo(
    @sy5("album") val album: LastFmTrackAlbum? = null
)
