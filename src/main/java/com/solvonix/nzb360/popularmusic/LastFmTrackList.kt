package com.solvonix.nzb360.popularmusic

import unnamed.sy5

/**
 * track may be null rather than an empty list; treat both as no tracks.
 */
data class LastFmTrackList(
    @sy5("track") val track: List<LastFmTrack>? = null
)
