package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Every property is nullable and defaults to null, so a missing value stays distinct from zero or
 * an empty string; callers must handle null for each.
 */
data class Sonarr2MediaInfo(
    @sy5("audioBitrate") val audioBitrate: Long? = null,
    @sy5("audioChannels") val audioChannels: Double? = null,
    @sy5("audioCodec") val audioCodec: String? = null,
    @sy5("audioLanguages") val audioLanguages: String? = null,
    @sy5("audioStreamCount") val audioStreamCount: Int? = null,
    @sy5("videoBitDepth") val videoBitDepth: Int? = null,
    @sy5("videoBitrate") val videoBitrate: Long? = null,
    @sy5("videoCodec") val videoCodec: String? = null,
    @sy5("videoDynamicRangeType") val videoDynamicRangeType: String? = null,
    @sy5("videoFps") val videoFps: Double? = null,
    @sy5("resolution") val resolution: String? = null,
    @sy5("runTime") val runTime: String? = null,
    @sy5("scanType") val scanType: String? = null,
    @sy5("subtitles") val subtitles: String? = null,
)
