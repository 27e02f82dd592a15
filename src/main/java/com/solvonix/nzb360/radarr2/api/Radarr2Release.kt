/*
 * Holds one release as Gson reads it from JSON, with the keys given by each SerializedName; a
 * field missing from the payload keeps its declared default.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Seeders, leechers, indexer and protocol are nullable, so a missing value stays null rather than
 * reading as zero, while age, size and the scores default to 0. Size is a Long, so values above
 * Int's 2,147,483,647 limit still fit.
 */
data class Radarr2Release(
    @SerializedName("guid") val guid: String = "",
    @SerializedName("quality") val quality: Radarr2QualityWrapper? = null,
    @SerializedName("customFormatScore") val customFormatScore: Int = 0,
    @SerializedName("age") val age: Int = 0,
    @SerializedName("ageHours") val ageHours: Double = 0.0,
    @SerializedName("size") val size: Long = 0L,
    @SerializedName("indexerId") val indexerId: Int = 0,
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("rejected") val rejected: Boolean = false,
    @SerializedName("rejections") val rejections: List<String> = emptyList(),
    @SerializedName("seeders") val seeders: Int? = null,
    @SerializedName("leechers") val leechers: Int? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("infoUrl") val infoUrl: String? = null,
    @SerializedName("releaseWeight") val releaseWeight: Int = 0,
    @SerializedName("movieId") val movieId: Int = 0,
    @SerializedName("customFormats") val customFormats: List<Radarr2CustomFormat> = emptyList()
)
