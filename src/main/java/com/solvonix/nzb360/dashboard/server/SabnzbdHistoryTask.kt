package com.solvonix.nzb360.dashboard.server

import unnamed.ListStateHolder

/**
 * Wraps the fragment's SABnzbd download-history fetch as a suspend step taking ListStateHolder.
 */
class SabnzbdHistoryTask(private val fragment: DashboardServerFragment) : suspend (ListStateHolder) -> Unit {
    override suspend fun invoke(scope: ListStateHolder) {
        with(fragment) { GetSABnzbdDownloadHistory() }
    }
}
