package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Request body for adding a new series.
 */
data class Sonarr2AddSeriesBody(
    @SerializedName("title")
    val title: String,
    @SerializedName("tvdbId")
    val tvdbId: Int,
    @SerializedName("qualityProfileId")
    val qualityProfileId: Int,
    @SerializedName("languageProfileId")
    val languageProfileId: Int,
    @SerializedName("rootFolderPath")
    val rootFolderPath: String,
    @SerializedName("seasonFolder")
    val seasonFolder: Boolean,
    @SerializedName("monitored")
    val monitored: Boolean,
    @SerializedName("seriesType")
    val seriesType: String,
    @SerializedName("addOptions")
    val addOptions: Sonarr2AddOptions,
    @SerializedName("seasons")
    val seasons: List<Sonarr2Season> = emptyList(),
    @SerializedName("tags")
    val tags: List<Int> = emptyList()
) : Sonarr2NewSeries
