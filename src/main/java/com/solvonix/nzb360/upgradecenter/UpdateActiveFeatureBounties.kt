package com.solvonix.nzb360.upgradecenter

internal fun UpgradeCenterViewModel.updateActiveFeatureBounties() {
    val allBounties = bountyAPI.allBounties.orEmpty()
    // A null credits_needed counts as zero, so that bounty is excluded. Results are sorted by
    // highest progress first.
    val activeBounties = allBounties.filter {
        it.status == "receiving_bounties" &&
                (it.credits_needed ?: 0) > 0
    }.sortedByDescending {
        it.progress
    }

    setState { it.copy(activeBounties = activeBounties, bountiesLoading = false) }
}
