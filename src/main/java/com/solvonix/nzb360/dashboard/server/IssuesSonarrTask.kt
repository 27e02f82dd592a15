package com.solvonix.nzb360.dashboard.server

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the fragment's Sonarr issues retrieval as a suspend step taking CoroutineScope.
 */
class IssuesSonarrTask(private val fragment: DashboardServerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) { RetrieveIssuesListFromSonarr() }
    }
}
