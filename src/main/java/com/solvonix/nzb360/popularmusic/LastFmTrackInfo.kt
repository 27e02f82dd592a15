/*
 * Gson-mapped track details, carrying only the nullable album object.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrackInfo(
    @SerializedName("album") val album: LastFmTrackAlbum? = null
)
