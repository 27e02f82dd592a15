/*
 * Holds a comment's text, author and timestamps, and turns the creation time into a relative label
 * such as "3 hours ago".
 */
package com.solvonix.nzb360.overseerr.api

import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class Comment(
    val id: Int,
    val message: String,
    val createdAt: String,
    val updatedAt: String,
    val user: User
) {
    // Human-readable time elapsed since the comment was created
    val sexyTimePosted: String get() {
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // Parsing throws DateTimeParseException when createdAt is not ISO text carrying an offset.
        val parsedDateTime = OffsetDateTime.parse(createdAt, formatter)
        val now = OffsetDateTime.now()
        val duration = Duration.between(parsedDateTime, now)
        val daysDiff = duration.toDays()
        // Hours and minutes are remainders, so 1 day 3 hours 20 minutes yields 1, 3 and 20.
        val hoursDiff = duration.toHours() % 24
        val minutesDiff = duration.toMinutes() % 60
        val stringBuilder = StringBuilder()
        // Under one full minute reads "just now".
        if (daysDiff == 0L && hoursDiff == 0L && minutesDiff==0L)
            stringBuilder.append("just now")
        else if (daysDiff == 0L && hoursDiff == 0L)
            stringBuilder.append("$minutesDiff minute${if (minutesDiff == 1L) "" else "s"} ago")
        else if (daysDiff == 0L)
            stringBuilder.append("$hoursDiff hour${if (hoursDiff == 1L) "" else "s"} ago")
        else if (daysDiff == 1L)
            stringBuilder.append("yesterday")
        else
            stringBuilder.append("$daysDiff day${if (daysDiff == 1L) "" else "s"} ago")
        return stringBuilder.toString()
    }
}
