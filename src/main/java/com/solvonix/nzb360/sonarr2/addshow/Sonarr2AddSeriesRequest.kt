package com.solvonix.nzb360.sonarr2.addshow

import com.google.gson.annotations.SerializedName
import com.solvonix.nzb360.sonarr2.api.Sonarr2NewSeries

/** The add screen's new series: the looked-up series' identity plus the options the user chose. */
data class Sonarr2AddSeriesRequest(
    @SerializedName("title") val title: String,
    @SerializedName("titleSlug") val titleSlug: String?,
    @SerializedName("tvdbId") val tvdbId: Int,
    @SerializedName("qualityProfileId") val qualityProfileId: Int,
    @SerializedName("seriesType") val seriesType: String,
    @SerializedName("rootFolderPath") val rootFolderPath: String,
    @SerializedName("seasonFolder") val seasonFolder: Boolean,
    @SerializedName("monitored") val monitored: Boolean,
    @SerializedName("tags") val tags: List<Int> = emptyList(),
    @SerializedName("addOptions") val addOptions: AddOptions,
) : Sonarr2NewSeries

/** What Sonarr does right after the add: which episodes to monitor and what to search for. */
data class AddOptions(
    @SerializedName("monitor") val monitor: String = "all",
    @SerializedName("searchForMissingEpisodes") val searchForMissingEpisodes: Boolean = true,
    @SerializedName("searchForCutoffUnmetEpisodes") val searchForCutoffUnmetEpisodes: Boolean = false,
)
