/*
 * Holds media details for one file as read from JSON, with each property bound to the key named in
 * its SerializedName annotation. All fields are nullable and default to null, so a key missing
 * from the payload leaves that property null. Numbers keep their JSON types: bitrates are Long,
 * channels and frame rate are Double, and bit depth and stream count are Int.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2MediaInfo(
    @SerializedName("audioBitrate") val audioBitrate: Long? = null,
    @SerializedName("audioChannels") val audioChannels: Double? = null,
    @SerializedName("audioCodec") val audioCodec: String? = null,
    @SerializedName("audioLanguages") val audioLanguages: String? = null,
    @SerializedName("audioStreamCount") val audioStreamCount: Int? = null,
    @SerializedName("videoBitDepth") val videoBitDepth: Int? = null,
    @SerializedName("videoBitrate") val videoBitrate: Long? = null,
    @SerializedName("videoCodec") val videoCodec: String? = null,
    @SerializedName("videoDynamicRangeType") val videoDynamicRangeType: String? = null,
    @SerializedName("videoFps") val videoFps: Double? = null,
    @SerializedName("resolution") val resolution: String? = null,
    @SerializedName("runTime") val runTime: String? = null,
    @SerializedName("scanType") val scanType: String? = null,
    @SerializedName("subtitles") val subtitles: String? = null,
)
