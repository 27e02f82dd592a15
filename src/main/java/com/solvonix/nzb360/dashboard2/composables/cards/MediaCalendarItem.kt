/*
 * Holds one dated media entry for a calendar card as an immutable value, with generated equality
 * and copy.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import java.time.LocalDateTime

/**
 * Only mediaType, date and downloaded must be given; mediaId defaults to 0, while episodeId,
 * tmdbId and tvdbId default to null.
 */
data class MediaCalendarItem(
    val mediaId: Int = 0,
    val mediaType: MediaTypes,
    val title: String = "",
    val description: String = "",
    val date: LocalDateTime,
    val posterImage: String = "",
    val helperObject: Any? = null,
    val downloaded: Boolean,
    val newSeason: Boolean = false,
    val episodeId: Int? = null,
    val tmdbId: Int? = null,
    val tvdbId: Int? = null
)
