/*
 * Gson model for a track's album, read by getTrackAlbum; its images can go to bestImage.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmTrackAlbum(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: List<LastFmImage>? = null
)
