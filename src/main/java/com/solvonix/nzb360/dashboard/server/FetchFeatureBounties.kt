package com.solvonix.nzb360.dashboard.server

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import kotlinx.coroutines.coroutineScope

/** The feature bounties the server dashboard lists (BountiesTask: all of them, unsorted). Blocking network call. */
internal suspend fun FeatureBountiesAPI.fetchFeatureBounties(fragment: DashboardServerFragment): List<FeatureBountiesAPI.FeatureBounty> =
    coroutineScope { BountiesTask(fragment).invoke(this) }
