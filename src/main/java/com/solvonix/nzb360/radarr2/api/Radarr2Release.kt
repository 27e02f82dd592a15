package com.solvonix.nzb360.radarr2.api

import unnamed.JsonKey

/**
 * Absent values default to empty strings, zero or empty lists, while seeders and leechers default
 * to null, so a missing count stays distinct from zero.
 */
data class Radarr2Release(
    @JsonKey("guid") val guid: String = "",
    @JsonKey("quality") val quality: Radarr2QualityWrapper? = null,
    @JsonKey("customFormatScore") val customFormatScore: Int = 0,
    @JsonKey("age") val age: Int = 0,
    @JsonKey("ageHours") val ageHours: Double = 0.0,
    @JsonKey("size") val size: Long = 0L,
    @JsonKey("indexerId") val indexerId: Int = 0,
    @JsonKey("indexer") val indexer: String? = null,
    @JsonKey("releaseGroup") val releaseGroup: String? = null,
    @JsonKey("title") val title: String = "",
    @JsonKey("rejected") val rejected: Boolean = false,
    @JsonKey("rejections") val rejections: List<String> = emptyList(),
    @JsonKey("seeders") val seeders: Int? = null,
    @JsonKey("leechers") val leechers: Int? = null,
    @JsonKey("protocol") val protocol: String? = null,
    @JsonKey("infoUrl") val infoUrl: String? = null,
    @JsonKey("releaseWeight") val releaseWeight: Int = 0,
    @JsonKey("movieId") val movieId: Int = 0,
    @JsonKey("customFormats") val customFormats: List<Radarr2CustomFormat> = emptyList()
)
