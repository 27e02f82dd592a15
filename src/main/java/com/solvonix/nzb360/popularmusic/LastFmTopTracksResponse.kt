/*
 * Gson model for a top-tracks response; tracks stays null when absent.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTopTracksResponse(
    @SerializedName("tracks") val tracks: LastFmTrackList? = null
)
