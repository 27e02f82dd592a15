/*
 * Turns a backend Torrent into an immutable row model for the torrent list. The from factory
 * clamps progress, picks a TorState from the status code and completeness, normalises blank or
 * missing text, and rewords errors. The derived getters then read only the stored fields.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentStatus

/**
 * UI model for one torrent row, derived from [Torrent].
 *
 * Maps the unified [TorrentStatus]:
 *   - Downloading + rateDownload==0 + not complete -> STALLED; Downloading + complete -> SEEDING;
 *     Downloading otherwise -> DOWNLOADING.
 *   - Stopped/Paused -> PAUSED (or FINISHED if complete); Seeding -> SEEDING; Checking ->
 *     CHECKING; Queued/Waiting -> QUEUED; Finished -> FINISHED; Error -> ERROR; else PAUSED (or
 *     FINISHED if complete).
 */
data class TorItem(
    val id: String,
    val name: String,
    val state: TorState,
    val label: String?,
    val tags: List<String>,
    val progress: Float,        // 0f..1f
    val sizeBytes: Long,
    val downloadedBytes: Long,
    val uploadedBytes: Long,
    val downRate: Long,
    val upRate: Long,
    val etaSeconds: Long,
    val ratio: Double,
    val seeds: Int,
    val seedsKnown: Int,
    val peers: Int,
    val peersKnown: Int,
    val availability: Float,
    val addedAtMillis: Long,
    val errorText: String?,
    val savePath: String?,
    val forcedStart: Boolean,
    val tracker: String? = null,
    /** Per-torrent download cap, KB/s. */
    val downLimitKB: Int = -1,
    /** Per-torrent upload cap, KB/s. */
    val upLimitKB: Int = -1,
    val raw: Torrent,
) {
    /**
     * Remaining bytes come from size times progress. For example, a size of 1000 at progress 0.25
     * leaves 1000 - 250 = 750. The result is floored at zero.
     */
    val bytesLeft: Long get() = (sizeBytes - (sizeBytes * progress).toLong()).coerceAtLeast(0L)

    /** States from which the torrent can be resumed. */
    val canResume: Boolean
        get() = state == TorState.PAUSED || state == TorState.FINISHED || state == TorState.ERROR

    /**
     * This looks only at rates, not state. A STALLED torrent that is still uploading counts as
     * active.
     */
    val isActive: Boolean get() = downRate > 0 || upRate > 0
    /**
     * This uses the same 0.999 threshold as from's complete check, so 0.9995 counts as done. Keep
     * both thresholds equal or the state and this flag can disagree.
     */
    val isComplete: Boolean get() = progress >= 0.999f
    val isPaused: Boolean get() = state == TorState.PAUSED

    /** Client is actively working on this torrent. */
    val isRunning: Boolean get() = state in RUNNING

    companion object {
        /**
         * PAUSED, FINISHED and ERROR, the states canResume accepts, are left out of this set.
         */
        private val RUNNING = setOf(
            TorState.DOWNLOADING, TorState.STALLED, TorState.CHECKING, TorState.QUEUED, TorState.SEEDING,
        )

        /** Map the raw backend error code/text to a plain-English sentence. */
        private fun friendlyError(error: String?): String? = when (error?.trim()) {
            "missingFiles" -> "Files missing on disk. Recheck, or move them back."
            "trackerError" -> "A tracker rejected this torrent. See Trackers for its message."
            "", "error", null -> "The client reported an error. Try a recheck."
            else -> error
        }

        fun from(t: Torrent): TorItem {
            // Out-of-range backend values are pinned to the ends, so 1.02 becomes 1f and -0.1
            // becomes 0f.
            val progress = t.partDone.coerceIn(0f, 1f)
            // Completeness is judged on the clamped value, so any partDone above 1 counts as
            // complete.
            val complete = progress >= 0.999f
            val state = when (t.statusCode) {
                TorrentStatus.Downloading ->
                    when {
                        // The stall check needs the torrent to be incomplete. A complete torrent
                        // at zero download rate falls through to SEEDING instead of STALLED.
                        t.rateDownload <= 0 && !complete -> TorState.STALLED
                        complete -> TorState.SEEDING
                        else -> TorState.DOWNLOADING
                    }
                TorrentStatus.Seeding -> TorState.SEEDING
                TorrentStatus.Checking -> TorState.CHECKING
                TorrentStatus.Queued, TorrentStatus.Waiting -> TorState.QUEUED
                // A stopped torrent at progress 1f shows as FINISHED, and one at 0.5f shows as
                // PAUSED.
                TorrentStatus.Paused, TorrentStatus.Stopped -> if (complete) TorState.FINISHED else TorState.PAUSED
                TorrentStatus.Finished -> TorState.FINISHED
                TorrentStatus.Error -> TorState.ERROR
                else -> if (complete) TorState.FINISHED else TorState.PAUSED
            }
            // A null name becomes an empty string. A blank label or save path becomes null.
            // Negative rates become 0, and a missing add date becomes 0. errorText is filled only
            // in the ERROR state, where a null or blank error gets a generic sentence.
            return TorItem(
                id = t.uniqueID,
                name = t.name ?: "",
                state = state,
                label = t.labelName?.takeIf { it.isNotBlank() },
                tags = t.tags ?: emptyList(),
                progress = progress,
                sizeBytes = t.totalSize,
                downloadedBytes = t.downloadedEver,
                uploadedBytes = t.uploadedEver,
                downRate = t.rateDownload.toLong().coerceAtLeast(0L),
                upRate = t.rateUpload.toLong().coerceAtLeast(0L),
                etaSeconds = t.eta.toLong(),
                ratio = t.ratio,
                seeds = t.seedersConnected,
                seedsKnown = t.seedersKnown,
                peers = t.leechersConnected,
                peersKnown = t.leechersKnown,
                availability = t.availability,
                addedAtMillis = t.dateAdded?.time ?: 0L,
                errorText = if (state == TorState.ERROR) friendlyError(t.error) else null,
                savePath = t.locationDir?.takeIf { it.isNotBlank() },
                forcedStart = t.isForcedStart,
                // Shortened tracker site name derived from the tracker URL.
                tracker = t.trackerUrl?.let { TorItemKt.trackerSite(it) },
                downLimitKB = t.downloadLimitKB,
                upLimitKB = t.uploadLimitKB,
                raw = t,
            )
        }
    }
}
