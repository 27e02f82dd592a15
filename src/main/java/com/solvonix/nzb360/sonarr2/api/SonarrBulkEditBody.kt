/*
 * Models a JSON body that pairs a required list of series ids with optional settings, and maps
 * each property to its JSON key through Gson annotations.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Only seriesIds has no default; every other field defaults to null, so a caller can build a body
 * that sets just the values it needs.
 */
data class SonarrBulkEditBody(
    @SerializedName("seriesIds") val seriesIds: List<Int>,
    @SerializedName("monitored") val monitored: Boolean? = null,
    @SerializedName("qualityProfileId") val qualityProfileId: Int? = null,
    @SerializedName("languageProfileId") val languageProfileId: Int? = null,
    @SerializedName("seasonFolder") val seasonFolder: Boolean? = null,
    @SerializedName("seriesType") val seriesType: String? = null,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("moveFiles") val moveFiles: Boolean? = null,
    @SerializedName("tags") val tags: List<Int>? = null,
    @SerializedName("applyTags") val applyTags: String? = null,
)
