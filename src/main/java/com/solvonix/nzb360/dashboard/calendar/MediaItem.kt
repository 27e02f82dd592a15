package com.solvonix.nzb360.dashboard.calendar

import java.time.LocalDateTime

/**
 * Equality and hashCode include helperObject, so two items are equal only when its own equals
 * agrees; ids default to null.
 */
data class MediaItem(
    val time: LocalDateTime,
    val title: String,
    val summary: String,
    val image: String,
    val id: Int,
    val mediaType: MediaTypes,
    val network: String,
    val durationMintes: Int,
    val downloaded: Boolean = false,
    val newSeason: Boolean = false,
    val monitored: Boolean = true,
    val episodeMonitored: Boolean = true,
    val helperObject: Any?,
    val episodeId: Int? = null,
    val tmdbId: Int? = null,
    val tvdbId: Int? = null
)
