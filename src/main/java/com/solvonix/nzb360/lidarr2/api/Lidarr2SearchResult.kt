package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * Every field defaults to null, so a result may carry an artist, an album, or neither.
 */
data class Lidarr2SearchResult(
    @JsonKey("foreignId") val foreignId: String? = null,
    @JsonKey("artist") val artist: Lidarr2Artist? = null,
    @JsonKey("album") val album: Lidarr2Album? = null,
)
