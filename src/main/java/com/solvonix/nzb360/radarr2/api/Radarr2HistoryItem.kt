/*
 * One history record as Gson reads it: ids, title, event type and date fall back to zero or empty
 * text, while nested details stay null.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2HistoryItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("movieId") val movieId: Int = 0,
    @SerializedName("sourceTitle") val sourceTitle: String = "",
    @SerializedName("eventType") val eventType: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("quality") val quality: Radarr2QualityWrapper? = null,
    @SerializedName("data") val data: Radarr2HistoryData? = null,
    @SerializedName("movie") val movie: Radarr2Movie? = null,
    @SerializedName("customFormats") val customFormats: List<Radarr2CustomFormat>? = null,
    @SerializedName("customFormatScore") val customFormatScore: Int? = null,
    @SerializedName("languages") val languages: List<Radarr2Language>? = null,
)
