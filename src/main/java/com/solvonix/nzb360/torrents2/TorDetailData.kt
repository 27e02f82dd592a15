package com.solvonix.nzb360.torrents2

import androidx.compose.runtime.Stable
import com.solvonix.nzb360.torrents.TorrentFile

/**
 * Per-torrent detail data.
 */
@Stable
data class TorDetailData(
    val id: String,
    val files: List<TorrentFile>? = null,
    val trackers: List<String>? = null,
    val trackerErrors: List<String> = emptyList(),
    val isLoading: Boolean = true
)
