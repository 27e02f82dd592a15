package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * mediumNumber defaults to 1 while other numbers default to 0; trackNumber is a nullable String,
 * so its text is kept as given rather than read as a number.
 */
data class Lidarr2Track(
    @JsonKey("id") val id: Int = 0,
    @JsonKey("artistId") val artistId: Int = 0,
    @JsonKey("albumId") val albumId: Int = 0,
    @JsonKey("trackFileId") val trackFileId: Int = 0,
    @JsonKey("explicit") val explicit: Boolean = false,
    @JsonKey("absoluteTrackNumber") val absoluteTrackNumber: Int = 0,
    @JsonKey("trackNumber") val trackNumber: String? = null,
    @JsonKey("title") val title: String? = null,
    @JsonKey("duration") val duration: Long = 0,
    @JsonKey("mediumNumber") val mediumNumber: Int = 1,
    @JsonKey("hasFile") val hasFile: Boolean = false,
    @JsonKey("trackFile") val trackFile: Lidarr2TrackFile? = null,
)
