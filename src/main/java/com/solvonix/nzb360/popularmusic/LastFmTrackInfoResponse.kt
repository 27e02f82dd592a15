/*
 * Top-level Gson response for track info, wrapping one nullable track.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrackInfoResponse(
    @SerializedName("track") val track: LastFmTrackInfo? = null
)
