/*
 * Holds one history record decoded by Gson, mapping each @SerializedName key to a property; the
 * nested quality, data, series, episode and custom format values stay null when the JSON leaves
 * them out.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls, and
 * missing keys keep 0, "" or null.
 */
data class Sonarr2HistoryItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("seriesId") val seriesId: Int = 0,
    @SerializedName("episodeId") val episodeId: Int = 0,
    @SerializedName("sourceTitle") val sourceTitle: String = "",
    @SerializedName("eventType") val eventType: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @SerializedName("data") val data: Sonarr2HistoryData? = null,
    @SerializedName("series") val series: Sonarr2Series? = null,
    @SerializedName("episode") val episode: Sonarr2Episode? = null,
    @SerializedName("customFormats") val customFormats: List<Sonarr2CustomFormat>? = null,
    @SerializedName("customFormatScore") val customFormatScore: Int? = null,
    @SerializedName("languages") val languages: List<Sonarr2Language>? = null,
    @SerializedName("language") val language: Sonarr2Language? = null,
)
