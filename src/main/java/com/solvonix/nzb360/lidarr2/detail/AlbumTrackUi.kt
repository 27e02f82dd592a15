package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile

/**
 * Each track is represented by its catalog entry ([Lidarr2Track]), the matching
 * [Lidarr2TrackFile] if Lidarr has it on disk, and the matching queue item if a
 * download is in flight.
 */
data class AlbumTrackUi(
    val track: Lidarr2Track,
    val file: Lidarr2TrackFile?,
    val queueItem: Lidarr2QueueItem?,
    val state: AlbumTrackState,
) {
    /** Position label. Falls back to the absolute number when the track number is missing or blank. */
    val number: String
        get() = track.trackNumber?.takeIf { it.isNotBlank() }
            ?: track.absoluteTrackNumber.toString()
    /**
     * When the title is null or blank, the row shows "Track" plus the absolute number, for example
     * "Track 7", so no row is left unlabeled.
     */
    val title: String get() = track.title?.takeIf { it.isNotBlank() } ?: "Track ${track.absoluteTrackNumber}"
    /**
     * UPGRADE counts as on disk because a file already exists; every other state counts as not on
     * disk.
     */
    val isOnDisk: Boolean get() = state == AlbumTrackState.OK || state == AlbumTrackState.UPGRADE
}
