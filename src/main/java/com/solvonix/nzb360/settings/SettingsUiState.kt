/*
 * Immutable snapshot of what the settings screen shows: profiles, services, Wake-on-LAN status,
 * plan, credits, bounties, indexers and app version.
 */
package com.solvonix.nzb360.settings

/**
 * Defaults describe the state before data arrives: loaded is false, credits is null, and both
 * loading flags are true.
 */
data class SettingsUiState(
    val loaded: Boolean = false,
    val profiles: List<ProfileItem> = emptyList(),
    val activeProfileName: String = "",
    val services: List<ServiceItem> = emptyList(),
    val startupServiceName: String = "Dashboard",
    val wolConfigured: Boolean = false,
    val plan: PlanState = PlanState.Free,
    val credits: Int? = null,
    val creditsLoading: Boolean = true,
    val activeBounties: List<BountyItem> = emptyList(),
    val bountiesShippedByUser: Int = 0,
    val bountiesLoading: Boolean = true,
    val indexers: List<IndexerItem> = emptyList(),
    val appVersion: String = ""
)
