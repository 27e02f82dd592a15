/*
 * Fetches feature bounties through the fragment's bounty API, as a suspend step that takes a
 * CoroutineScope.
 */
package com.solvonix.nzb360.dashboard.server

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import kotlinx.coroutines.CoroutineScope

class BountiesTask(private val fragment: DashboardServerFragment) :
    suspend (CoroutineScope) -> List<FeatureBountiesAPI.FeatureBounty> {
    /**
     * A null result from the API becomes an empty list, so callers never get null.
     */
    override suspend fun invoke(scope: CoroutineScope): List<FeatureBountiesAPI.FeatureBounty> =
        fragment.bountyAPI.getAllBounties() ?: emptyList()
}
