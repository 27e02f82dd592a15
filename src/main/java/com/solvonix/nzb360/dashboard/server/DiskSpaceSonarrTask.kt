package com.solvonix.nzb360.dashboard.server

import unnamed.ListStateHolder

/**
 * Wraps the fragment's Sonarr disk-space retrieval as a suspend step taking ListStateHolder.
 */
class DiskSpaceSonarrTask(private val fragment: DashboardServerFragment) : suspend (ListStateHolder) -> Unit {
    override suspend fun invoke(scope: ListStateHolder) {
        with(fragment) { RetrieveDiskSpaceFromSonarr() }
    }
}
