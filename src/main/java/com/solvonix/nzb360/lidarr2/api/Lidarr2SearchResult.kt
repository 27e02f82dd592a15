/*
 * Carries one search hit read through Gson; foreignId, artist and album may each be null.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2SearchResult(
    @SerializedName("foreignId") val foreignId: String? = null,
    @SerializedName("artist") val artist: Lidarr2Artist? = null,
    @SerializedName("album") val album: Lidarr2Album? = null,
)
