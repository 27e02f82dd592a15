/*
 * Gson-mapped track list read from the JSON "track" array, nullable.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrackList(
    @SerializedName("track") val track: List<LastFmTrack>? = null
)
