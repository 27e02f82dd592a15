package com.solvonix.nzb360.lidarr2.api

import unnamed.Json

/**
 * Every property has a default, so an instance can be built with no arguments. Unset text is empty
 * for guid and title but null for indexer or protocol. Seeders and leechers are nullable, so an
 * unset count stays distinct from zero.
 */
data class Lidarr2Release(
    @Json("guid") val guid: String = "",
    @Json("quality") val quality: Lidarr2QualityWrapper? = null,
    @Json("customFormatScore") val customFormatScore: Int = 0,
    @Json("age") val age: Int = 0,
    @Json("ageHours") val ageHours: Double = 0.0,
    @Json("size") val size: Long = 0,
    @Json("indexerId") val indexerId: Int = 0,
    @Json("indexer") val indexer: String? = null,
    @Json("releaseGroup") val releaseGroup: String? = null,
    @Json("title") val title: String = "",
    @Json("discography") val discography: Boolean = false,
    @Json("artistName") val artistName: String? = null,
    @Json("albumTitle") val albumTitle: String? = null,
    @Json("rejected") val rejected: Boolean = false,
    @Json("rejections") val rejections: List<String> = emptyList(),
    @Json("seeders") val seeders: Int? = null,
    @Json("leechers") val leechers: Int? = null,
    @Json("protocol") val protocol: String? = null,
    @Json("infoUrl") val infoUrl: String? = null,
    @Json("releaseWeight") val releaseWeight: Int = 0,
    @Json("artistId") val artistId: Int? = null,
    @Json("albumId") val albumId: Int? = null,
    @Json("customFormats") val customFormats: List<Lidarr2CustomFormat> = emptyList(),
)
