/*
 * Feature bounty list state; the default instance is empty, loading and not in error.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI

data class ActiveFeatureBountiesCardData(
    val items: List<FeatureBountiesAPI.FeatureBounty> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false
)
