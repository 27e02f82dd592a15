/*
 * Takes bountyAPI's cached bounties and stores those still collecting credits in the UI state,
 * which also ends bounty loading.
 */
package com.solvonix.nzb360.upgradecenter

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI

internal fun UpgradeCenterViewModel.updateActiveFeatureBounties() {
    val allBounties = bountyAPI.allBounties.orEmpty()
    // A null list becomes empty. Only bounties with status receiving_bounties and more than zero
    // credits needed are kept; a null need counts as 0 and is dropped. The kept bounties are
    // ordered highest progress first.
    val activeBounties = allBounties.filter {
        it.status == "receiving_bounties" &&
                (it.credits_needed ?: 0) > 0
    }.sortedByDescending {
        it.progress
    }

    setState { withActiveBounties(activeBounties, it) }
}

/** The state showing the given active bounties, their loading finished. */
fun withActiveBounties(bounties: List<FeatureBountiesAPI.FeatureBounty>, state: Contract.UIState): Contract.UIState =
    state.copy(activeBounties = bounties, bountiesLoading = false)
