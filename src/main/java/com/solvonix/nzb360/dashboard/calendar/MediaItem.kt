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
) {
    /**
     * The old dashboard calendar's names: the image URL, whether the item has its file, and
     * whether its series (or artist) is monitored; [monitored] stays the episode's own flag.
     */
    constructor(
        time: LocalDateTime,
        title: String,
        summary: String,
        imageURL: String?,
        mediaType: MediaTypes,
        id: Int,
        durationMintes: Int,
        network: String,
        hasFile: Boolean,
        seriesMonitored: Boolean?,
        helperObject: Any?,
        newSeason: Boolean = false,
        monitored: Boolean = true,
    ) : this(
        time = time, title = title, summary = summary, image = imageURL ?: "", id = id, mediaType = mediaType,
        network = network, durationMintes = durationMintes, downloaded = hasFile, newSeason = newSeason,
        monitored = seriesMonitored ?: true, episodeMonitored = monitored, helperObject = helperObject,
    )
}
