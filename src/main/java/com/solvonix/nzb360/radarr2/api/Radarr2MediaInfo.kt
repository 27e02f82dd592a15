/*
 * Holds the technical details of one media file as Gson reads them from JSON, with each property
 * bound to the key named in its SerializedName annotation.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves null.
 * audioChannels is a Double, so fractional counts such as 5.1 fit. Languages and subtitles each
 * arrive as a single string rather than a list.
 */
data class Radarr2MediaInfo(
    @SerializedName("audioBitrate")
    val audioBitrate: Long? = null,
    @SerializedName("audioChannels")
    val audioChannels: Double? = null,
    @SerializedName("audioCodec")
    val audioCodec: String? = null,
    @SerializedName("audioLanguages")
    val audioLanguages: String? = null,
    @SerializedName("audioStreamCount")
    val audioStreamCount: Int? = null,
    @SerializedName("videoBitDepth")
    val videoBitDepth: Int? = null,
    @SerializedName("videoBitrate")
    val videoBitrate: Long? = null,
    @SerializedName("videoCodec")
    val videoCodec: String? = null,
    @SerializedName("videoDynamicRangeType")
    val videoDynamicRangeType: String? = null,
    @SerializedName("videoFps")
    val videoFps: Double? = null,
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("runTime")
    val runTime: String? = null,
    @SerializedName("scanType")
    val scanType: String? = null,
    @SerializedName("subtitles")
    val subtitles: String? = null
)
