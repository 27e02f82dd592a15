/*
 * Holds one release entry as Gson parses it from JSON. Each property is bound to the JSON key
 * named in its SerializedName annotation, and quality and customFormats nest their own parsed
 * types.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON therefore leaves text at "", numbers at 0, flags false and lists empty. Only the
 * nullable fields, such as seeders, leechers, artistId and albumId, can show that a value was
 * absent rather than zero.
 */
data class Lidarr2Release(
    @SerializedName("guid") val guid: String = "",
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("customFormatScore") val customFormatScore: Int = 0,
    @SerializedName("age") val age: Int = 0,
    @SerializedName("ageHours") val ageHours: Double = 0.0,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("indexerId") val indexerId: Int = 0,
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("discography") val discography: Boolean = false,
    @SerializedName("artistName") val artistName: String? = null,
    @SerializedName("albumTitle") val albumTitle: String? = null,
    @SerializedName("rejected") val rejected: Boolean = false,
    @SerializedName("rejections") val rejections: List<String> = emptyList(),
    @SerializedName("seeders") val seeders: Int? = null,
    @SerializedName("leechers") val leechers: Int? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("infoUrl") val infoUrl: String? = null,
    @SerializedName("releaseWeight") val releaseWeight: Int = 0,
    @SerializedName("artistId") val artistId: Int? = null,
    @SerializedName("albumId") val albumId: Int? = null,
    @SerializedName("customFormats") val customFormats: List<Lidarr2CustomFormat> = emptyList(),
)
