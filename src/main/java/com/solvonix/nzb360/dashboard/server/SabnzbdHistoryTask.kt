package com.solvonix.nzb360.dashboard.server

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the fragment's SABnzbd download-history fetch as a suspend step taking CoroutineScope.
 */
class SabnzbdHistoryTask(private val fragment: DashboardServerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) { GetSABnzbdDownloadHistory() }
    }
}
