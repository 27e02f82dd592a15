package com.solvonix.nzb360.dashboard.server

import unnamed.ListStateHolder

/**
 * Wraps the fragment's Sonarr issues retrieval as a suspend step taking ListStateHolder.
 */
class IssuesSonarrTask(private val fragment: DashboardServerFragment) : suspend (ListStateHolder) -> Unit {
    override suspend fun invoke(scope: ListStateHolder) {
        with(fragment) { RetrieveIssuesListFromSonarr() }
    }
}
