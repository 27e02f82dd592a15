/*
 * Represents a reported media issue and derives readable values from its raw fields: a type label,
 * a relative age computed from createdAt, and a resolved flag.
 */
package com.solvonix.nzb360.overseerr.api

import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter

data class Issue(
    val id: Int,
    val issueType: Int,
    val status: Int,
    val problemSeason: Int,
    val problemEpisode: Int,
    val createdAt: String,
    val updatedAt: String,
    val createdBy: CreatedBy,
    val media: Media,
    var comments: List<Comment>?
) {
    /**
     * Codes 1 to 3 map to names, and any other code, including 0, reads as Other.
     */
    val issueTypeString: String get() {
        return when (issueType) {
            1 -> "Video"
            2 -> "Audio"
            3 -> "Subtitles"
            else -> "Other"
        }
    }

    val sexyTimeRequested: String get() {
        // createdAt must be ISO date-time text carrying an offset or zone, or Instant.from throws.
        val startTime = Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(createdAt))
        val stopTime = Instant.now()
        val duration = Duration.between(startTime, stopTime)
        val days = duration.toDays()
        // Months count as 30 days and years as 365, so 360 days gives 12mth ago and 400 gives 1yr
        // ago.
        val monthsOld = days / 30
        val yearsOld = days / 365
        val hours = duration.toHours()
        val minutes = duration.toMinutes()
        return (if (minutes.toInt() == 0) "just now"
        else if (minutes < 60) "${minutes}m ago"
        else if (hours < 24) "${hours}h ago"
        else if (days < 30) "${days}d ago"
        else if (yearsOld < 1) "${monthsOld}mth ago"
        else "${yearsOld}yr ago")
    }

    /**
     * Only status 2 counts as resolved.
     */
    val isResolved: Boolean get() {
        return status == 2
    }
}
