/*
 * One episode card's display text and image URL, optionally with its source Series and Episode.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Series

/**
 * Seven fields are required; the rest default to zero, false or null.
 */
data class SonarrEpisodeItem(
    val sonarrShowId: Int,
    val imageUrl: String,
    val showTitle: String,
    val episodeTitle: String,
    val seasonAndEpisode: String,
    val airDate: String,
    val airTime: String,
    val downloaded: Boolean = false,
    val series: Series? = null,
    val episode: Episode? = null,
    val fileSizeBytes: Long = 0L,
    val downloadedAtMillis: Long = 0L
)
