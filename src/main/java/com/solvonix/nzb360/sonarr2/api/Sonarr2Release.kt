/*
 * Holds one release entry as Gson maps it from JSON, with each annotation placed on the backing
 * field, which is what Gson reads and writes. Each JSON key matches its property name, and the
 * quality and custom format entries nest sibling model types.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON keep these defaults; a response with no seeders key leaves seeders
 * null and rejections empty.
 */
data class Sonarr2Release(
    @field:SerializedName("guid") val guid: String = "",
    @field:SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @field:SerializedName("customFormatScore") val customFormatScore: Int = 0,
    @field:SerializedName("age") val age: Int = 0,
    @field:SerializedName("ageHours") val ageHours: Double = 0.0,
    @field:SerializedName("size") val size: Long = 0,
    @field:SerializedName("indexerId") val indexerId: Int = 0,
    @field:SerializedName("indexer") val indexer: String? = null,
    @field:SerializedName("releaseGroup") val releaseGroup: String? = null,
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("rejected") val rejected: Boolean = false,
    @field:SerializedName("rejections") val rejections: List<String> = emptyList(),
    @field:SerializedName("seeders") val seeders: Int? = null,
    @field:SerializedName("leechers") val leechers: Int? = null,
    @field:SerializedName("protocol") val protocol: String? = null,
    @field:SerializedName("infoUrl") val infoUrl: String? = null,
    @field:SerializedName("releaseWeight") val releaseWeight: Int = 0,
    @field:SerializedName("seriesId") val seriesId: Int = 0,
    @field:SerializedName("episodeId") val episodeId: Int = 0,
    @field:SerializedName("fullSeason") val fullSeason: Boolean = false,
    @field:SerializedName("customFormats") val customFormats: List<Sonarr2CustomFormat> = emptyList()
)
