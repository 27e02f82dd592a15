/*
 * Holds one manual-search release as a mutable record: every payload field is nullable and
 * defaults to null, so an empty instance can be created and filled field by field, while four
 * non-null flags start as false.
 */
package com.solvonix.nzb360.lidarrapi

import com.solvonix.nzb360.nzbdroneapi.QualityWrapper

/**
 * As a data class, equals, hashCode and copy cover every constructor property, the flags included,
 * so toggling isSelected or isDownloading changes equality, and the two List fields compare by
 * content.
 */
data class ManualRelease(
    var isFetched: Boolean = false,
    var rawJsonString: String? = null,
    var isSelected: Boolean = false,
    var isDownloading: Boolean = false,

    var guid: String? = null,
    var quality: QualityWrapper? = null,
    var qualityWeight: Int? = null,
    var age: Int? = null,
    var ageHours: Double? = null,
    var ageMinutes: Double? = null,
    var size: Long? = null,
    var indexerId: Int? = null,
    var indexer: String? = null,
    var releaseHash: String? = null,
    var title: String? = null,
    var discography: Boolean? = null,
    var sceneSource: Boolean? = null,
    var artistName: String? = null,
    var albumTitle: String? = null,
    var approved: Boolean? = null,
    var temporarilyRejected: Boolean? = null,
    var rejected: Boolean? = null,
    var rejections: List<String>? = null,
    var publishDate: String? = null,
    var commentUrl: String? = null,
    var downloadUrl: String? = null,
    var infoUrl: String? = null,
    var downloadAllowed: Boolean? = null,
    var releaseWeight: Int? = null,
    var customFormats: List<String>? = null,
    var customFormatScore: Int? = null,
    var protocol: String? = null,
    var seeders: Int? = null,
    var leechers: Int? = null

)
