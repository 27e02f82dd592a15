package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Channel count is a Double, while bit rate, codec, bits and sample rate stay strings; every field
 * may be null.
 */
data class Lidarr2MediaInfo(
    @sy5("audioChannels") val audioChannels: Double? = null,
    @sy5("audioBitRate") val audioBitRate: String? = null,
    @sy5("audioCodec") val audioCodec: String? = null,
    @sy5("audioBits") val audioBits: String? = null,
    @sy5("audioSampleRate") val audioSampleRate: String? = null,
)
