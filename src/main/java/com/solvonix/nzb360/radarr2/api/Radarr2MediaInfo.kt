package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Every field is nullable with a null default, so a payload that omits any of them still maps.
 * Callers must read null as unreported, not as zero or empty.
 */
data class Radarr2MediaInfo(
    @JsonName("audioBitrate")
    val audioBitrate: Long? = null,
    @JsonName("audioChannels")
    val audioChannels: Double? = null,
    @JsonName("audioCodec")
    val audioCodec: String? = null,
    @JsonName("audioLanguages")
    val audioLanguages: String? = null,
    @JsonName("audioStreamCount")
    val audioStreamCount: Int? = null,
    @JsonName("videoBitDepth")
    val videoBitDepth: Int? = null,
    @JsonName("videoBitrate")
    val videoBitrate: Long? = null,
    @JsonName("videoCodec")
    val videoCodec: String? = null,
    @JsonName("videoDynamicRangeType")
    val videoDynamicRangeType: String? = null,
    @JsonName("videoFps")
    val videoFps: Double? = null,
    @JsonName("resolution")
    val resolution: String? = null,
    @JsonName("runTime")
    val runTime: String? = null,
    @JsonName("scanType")
    val scanType: String? = null,
    @JsonName("subtitles")
    val subtitles: String? = null
)
