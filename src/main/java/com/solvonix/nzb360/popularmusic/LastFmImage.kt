/*
 * Gson model for one image entry, holding its URL and size label.
 */
package com.solvonix.nzb360.popularmusic

import com.google.gson.annotations.SerializedName

data class LastFmImage(
    @SerializedName("#text") val url: String? = null,
    @SerializedName("size") val size: String? = null
)
