/*
 * Gson-mapped track artist: nullable name and mbid from JSON keys.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrackArtist(
    @SerializedName("name") val name: String? = null,
    @SerializedName("mbid") val mbid: String? = null
)
