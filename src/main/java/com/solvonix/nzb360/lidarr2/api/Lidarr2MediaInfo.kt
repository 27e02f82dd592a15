/*
 * Holds audio details that Gson reads from JSON keys of the same names; every field is nullable,
 * and channels come as a Double while the others are strings.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2MediaInfo(
    @SerializedName("audioChannels") val audioChannels: Double? = null,
    @SerializedName("audioBitRate") val audioBitRate: String? = null,
    @SerializedName("audioCodec") val audioCodec: String? = null,
    @SerializedName("audioBits") val audioBits: String? = null,
    @SerializedName("audioSampleRate") val audioSampleRate: String? = null,
)
