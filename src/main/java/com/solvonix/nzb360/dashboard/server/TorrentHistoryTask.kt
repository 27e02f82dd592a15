package com.solvonix.nzb360.dashboard.server

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the fragment's torrent download-history fetch as a suspend step taking CoroutineScope.
 */
class TorrentHistoryTask(private val fragment: DashboardServerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) { GetTorrentDownloadHistory() }
    }
}
