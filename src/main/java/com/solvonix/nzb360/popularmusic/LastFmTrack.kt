/*
 * Gson model for one chart track, with name, page URL and artist, each nullable.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrack(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("artist") val artist: LastFmTrackArtist? = null
)
