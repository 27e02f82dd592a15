package com.solvonix.nzb360.commoncomposeviews.arr

/**
 * UI model of a single release candidate.
 */
data class ArrReleaseUi(
    val guid: String,
    val indexerId: Int,
    val title: String,
    val qualityName: String?,
    val qualityId: Int = 0,
    val customFormatScore: Int,
    val customFormatNames: List<String>,
    val age: Int,
    val size: Long,
    val indexer: String?,
    val seeders: Int?,
    val leechers: Int?,
    val protocol: String?,
    val infoUrl: String?,
    val rejected: Boolean,
    val rejections: List<String>,
    val releaseWeight: Int,
)
