package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/** Body for a Sonarr command request. */
data class SonarrCommandBody(
    @SerializedName("name") val name: String,
    @SerializedName("seriesId") val seriesId: Int? = null,
    @SerializedName("seriesIds") val seriesIds: List<Int>? = null,
    @SerializedName("episodeIds") val episodeIds: List<Int>? = null,
    @SerializedName("seasonNumber") val seasonNumber: Int? = null,
)
