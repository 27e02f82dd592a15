/*
 * Builds the settings launcher screen's state: profiles, enabled services, search indexers, plan,
 * credits and feature bounties. Each public mutation writes through ServerManager, GlobalSettings
 * or shared preferences and then calls refresh. refresh rereads the settings synchronously and
 * replaces the state in one assignment. It then starts two coroutines that load credits and
 * bounties on Dispatchers.IO. Each loader writes back a copy of whatever state is current at that
 * moment, so the two loaders and refresh keep each other's fields. Old credit and bounty values
 * carry across refresh until the loaders replace them.
 */
package com.solvonix.nzb360.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesBazarrView
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.PreferencesIndexersView
import com.solvonix.nzb360.PreferencesLidarrView
import com.solvonix.nzb360.PreferencesNZBDroneView
import com.solvonix.nzb360.PreferencesNZBGetView
import com.solvonix.nzb360.PreferencesOverseerrView
import com.solvonix.nzb360.PreferencesRadarrView
import com.solvonix.nzb360.PreferencesReadarrView
import com.solvonix.nzb360.PreferencesSickbeardView
import com.solvonix.nzb360.PreferencesTautulliView
import com.solvonix.nzb360.PreferencesTorrentView
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.PreferencesUnraidView
import com.solvonix.nzb360.PreferencesView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NewznabIconHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.upgradecenter.data.UpgradeCenterAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * State holder for the settings launcher screen. Exposes a single [state] flow and
 * the profile and service mutations the screen can perform; [refresh] rebuilds the state.
 */
class SettingsLauncherViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The only mutable state. Every write either replaces it whole (refresh) or copies the current
     * value and changes a few fields (the loaders). So a loader finishing after a refresh keeps
     * the profile and service fields that refresh built.
     */
    private val _state = MutableStateFlow(SettingsUiState())
    val state: StateFlow<SettingsUiState> = _state.asStateFlow()

    /**
     * The paid modules; their size is the total in the "N / total" plan count.
     */
    private val paidModules = listOf(
        NZB360LicenseHelper.Service.Dashboard,
        NZB360LicenseHelper.Service.SABnzbd,
        NZB360LicenseHelper.Service.NZBget,
        NZB360LicenseHelper.Service.Torrents,
        NZB360LicenseHelper.Service.Sonarr,
        NZB360LicenseHelper.Service.Radarr,
        NZB360LicenseHelper.Service.Unraid,
        NZB360LicenseHelper.Service.Lidarr,
        NZB360LicenseHelper.Service.Readarr,
        NZB360LicenseHelper.Service.Bazarr,
        NZB360LicenseHelper.Service.Overseerr,
        NZB360LicenseHelper.Service.Tautulli,
        NZB360LicenseHelper.Service.Tracearr,
        NZB360LicenseHelper.Service.WebInterfaces,
        NZB360LicenseHelper.Service.Search,
    )

    /**
     * An active all-access subscription wins outright. Otherwise the plan counts unlocked entries
     * of the 15 paid modules. Three unlocked gives Modules(3, 15); none unlocked gives Free.
     */
    private fun computePlan(): PlanState {
        if (NZB360LicenseHelper.isAASubscriptionActive()) {
            return PlanState.AllAccess(null)
        }
        val unlockedCount = paidModules.count { NZB360LicenseHelper.isUnlocked(it, true) }
        return if (unlockedCount > 0) PlanState.Modules(unlockedCount, paidModules.size) else PlanState.Free
    }

    /**
     * Loads all feature bounties and the user's applied credits off the main thread,
     * then writes the active bounties and the number of shipped bounties the user
     * contributed to in a single state update. If the bounty list can't be loaded,
     * only bountiesLoading is cleared.
     */
    private fun fetchBounties() {
        viewModelScope.launch {
            val userId = NZB360LicenseHelper.getUserId()
            // Without a user id the bounty list is still requested; only the per-user activity
            // call below is skipped.
            val userIdHash = if (userId != null) Helpers.MD5(userId) else ""
            val api = FeatureBountiesAPI(userIdHash)
            // Both calls run one after the other on the IO dispatcher, and each failure is caught
            // separately as null. A failed activity call still lets active bounties show, with
            // zero user credits.
            val (all, activity) = withContext(Dispatchers.IO) {
                val a = runCatching { api.getAllBounties() }.getOrNull()
                val act = if (userId != null) runCatching { api.getActivityDetails() }.getOrNull() else null
                a to act
            }
            if (all == null) {
                _state.value = _state.value.copy(bountiesLoading = false)
                return@launch
            }
            val sum = activity?.creditsApplied ?: emptyList()
            // Per-feature credit sums, keyed by feature id.
            val creditsByFeatureId = sum
                .groupBy { it.featureId }
                .mapValues { (_, li) -> li.sumOf { (it.creditAmount.toDoubleOrNull() ?: 0.0).toInt() } }
            // Features the user has credited at least once; used only for the shipped count below.
            val userContributedIds = sum.map { it.featureId }.toSet()

            // A null credits_needed falls back to the computed amount. The highest
            // progress comes first.
            val active = all
                .filter { it.status == "receiving_bounties" && (it.credits_needed ?: FeatureBountiesAPI.Companion.GetCreditsNeededAmount(it)) > 0 }
                .sortedByDescending { it.progress }
                .map { b ->
                    val sectionRaw = b.section.removeSuffix(",").trim()
                    // Progress is made display-safe: NaN becomes 0, and values are clamped to
                    // 0..1, so 1.2 shows as 1. The section keeps both the raw text, with any
                    // trailing comma removed, and a capitalized form.
                    BountyItem(
                        b.id, b.title, sectionRaw, sectionRaw.capitalizeWords(),
                        (b.progress.takeIf { !it.isNaN() } ?: 0.0).toFloat().coerceIn(0f, 1f),
                        b.credits_needed ?: FeatureBountiesAPI.Companion.GetCreditsNeededAmount(b),
                        creditsByFeatureId[b.id] ?: 0,
                        addedAgoText(b.date_added),
                    )
                }
            // Counts shipped bounties whose id appears in the user's credits. A user with no
            // activity, or no user id, gets 0.
            val shipped = if (all.isEmpty()) 0 else all.count { it.status == "shipped" && userContributedIds.contains(it.id) }
            // One copy writes all three bounty fields together, so the screen never sees the list
            // updated with the loading flag still set.
            _state.value = _state.value.copy(
                activeBounties = active,
                bountiesShippedByUser = shipped,
                bountiesLoading = false,
            )
        }
    }

    /** "Added Nd ago" / "Added today" from a raw date string; "" if it can't be parsed. */
    private fun addedAgoText(dateAddedRaw: String): String = runCatching {
        // Days are counted between local calendar dates, not 24-hour spans. Added yesterday at
        // 23:00 and viewed today at 01:00 gives 1, so "Added 1d ago". A parse failure makes
        // runCatching return "".
        val days = Days.daysBetween(DateTime.parse(dateAddedRaw).toLocalDate(), DateTime.now().toLocalDate()).days
        when {
            days == 0 -> "Added today"
            days == 1 -> "Added 1d ago"
            else -> "Added ${days}d ago"
        }
    }.getOrDefault("")

    /**
     * Loads the user's available credits. Without a user id no request is made, and only the
     * loading flag is cleared.
     */
    private fun fetchCredits() {
        viewModelScope.launch {
            val userId = NZB360LicenseHelper.getUserId()
            if (userId == null) {
                _state.value = _state.value.copy(creditsLoading = false)
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    UpgradeCenterAPI().getCreditAmounts(Helpers.MD5(userId))
                }.getOrNull()
            }
            // Only a Result.Success replaces credits. Any other result, or an exception turned
            // into null, clears the loading flag and leaves the previous credit value in place.
            _state.value = if (result is Result.Success) {
                _state.value.copy(credits = result.data.available_credits, creditsLoading = false)
            } else {
                _state.value.copy(creditsLoading = false)
            }
        }
    }

    /**
     * The application context, fetched on each access; every ServerManager and GlobalSettings call
     * here goes through it.
     */
    private val ctx get() = getApplication<Application>()

    /**
     * Drawable and settings screen for a native service name, or nulls when the
     * name isn't a native service.
     */
    private fun nativeServiceMeta(name: String): Pair<Int?, Class<*>?> = when (name) {
        GlobalSettings.NAME_DASHBOARD -> R.drawable.view_dashboard to PreferencesDashboardView::class.java
        GlobalSettings.NAME_SABNZBD -> R.drawable.sab2_64 to PreferencesView::class.java
        GlobalSettings.NAME_NZBGET -> R.drawable.nzbget_icon to PreferencesNZBGetView::class.java
        GlobalSettings.NAME_TORRENT -> R.drawable.torrent_icon to PreferencesTorrentView::class.java
        GlobalSettings.NAME_SICKBEARD -> R.drawable.sickbeard_logo to PreferencesSickbeardView::class.java
        GlobalSettings.NAME_NZBDRONE -> R.drawable.nzbdrone_icon to PreferencesNZBDroneView::class.java
        GlobalSettings.NAME_RADARR -> R.drawable.radarr_logo to PreferencesRadarrView::class.java
        GlobalSettings.NAME_LIDARR -> R.drawable.lidarr_logo to PreferencesLidarrView::class.java
        GlobalSettings.NAME_READARR -> R.drawable.readarr_icon to PreferencesReadarrView::class.java
        GlobalSettings.NAME_BAZARR -> R.drawable.bazarr_logo to PreferencesBazarrView::class.java
        GlobalSettings.NAME_TAUTULLI -> R.drawable.tautulli_icon to PreferencesTautulliView::class.java
        GlobalSettings.NAME_OVERSEERR -> R.drawable.overseerr_logo to PreferencesOverseerrView::class.java
        GlobalSettings.NAME_UNRAID -> R.drawable.unraid_icon to PreferencesUnraidView::class.java
        GlobalSettings.NAME_TRACEARR -> R.drawable.tracearr_logo to PreferencesTracearrView::class.java
        GlobalSettings.NAME_SEARCH -> R.drawable.search_icon to PreferencesIndexersView::class.java
        else -> null to null
    }

    /**
     * A non-positive ImageResource counts as no image. Web interface entries (index 0 or more)
     * keep their own image, or fall back to the generic web drawable, and get no settings screen.
     * Native entries prefer the table's drawable, then their own image, then the web drawable. An
     * unknown native name with image 0 becomes R.drawable.web with index -1 and a null class.
     */
    private fun serviceItemFor(svc: ServerManager.Service): ServiceItem {
        val img = svc.ImageResource.takeIf { it > 0 }
        val wi = svc.WebInterfaceIndex
        val name = svc.Name
        if (wi >= 0) {
            return ServiceItem(name, svc.Name, img ?: R.drawable.web, svc.WebInterfaceIndex, null)
        }
        val (nativeImg, nativeClass) = nativeServiceMeta(name)
        return ServiceItem(svc.Name, svc.Name, nativeImg ?: img ?: R.drawable.web, -1, nativeClass)
    }

    // ---- Profile and service mutations ----

    fun switchProfile(serverName: String) {
        // Every mutation below ends with refresh, so the screen state always reflects the stored
        // profiles and settings after the call.
        ServerManager.SwitchServer(ctx, serverName)
        refresh()
    }

    fun setStartupProfile(serverName: String) {
        ServerManager.SetStartupServer(ctx, serverName)
        GlobalSettings.RefreshSettings(ctx)
        refresh()
    }

    fun renameProfile(serverNameWithId: String, newName: String) {
        // Surrounding whitespace in the new name is dropped, so "  Home " is stored as "Home".
        ServerManager.RenameServer(ctx, serverNameWithId, newName.trim())
        refresh()
    }

    fun deleteProfile(serverNameWithId: String) {
        // Read before deletion, while the deleted profile can still match the currently selected
        // name.
        val wasCurrent = serverNameWithId ==
            ServerManager.GetCurrentlySelectedServerName(ctx, true)
        ServerManager.DeleteServer(ctx, serverNameWithId)
        // If the deleted profile was current, switch to the startup profile, else to
        // the first remaining one.
        if (wasCurrent) {
            val remaining = ServerManager.GetServerNames(ctx)
            // Uses the same startup test as refresh. A remaining profile whose id equals
            // StartupServer matches, or any default profile when the startup one is also default.
            // If none matches, the first remaining profile is used; with none left, no switch
            // happens.
            val nextServer = remaining.firstOrNull {
                ServerManager.GetIDFromName(it) == GlobalSettings.StartupServer ||
                    (ServerManager.IsDefaultServer(it) && ServerManager.IsDefaultServer(GlobalSettings.StartupServer))
            } ?: remaining.firstOrNull()
            if (nextServer != null) ServerManager.SwitchServer(ctx, nextServer)
        }
        GlobalSettings.RefreshSettings(ctx, true)
        refresh()
    }

    fun createProfile(profileName: String) {
        ServerManager.CreateNewServer(ctx, profileName)
        refresh()
    }

    fun clearSortData() {
        // Resets the service order to empty, persists it, and flags the nav bar to rebuild its
        // service list.
        GlobalSettings.SERVICES_ORDER = ArrayList<String>()
        Helpers.SaveServicesOrderToSharedPrefs(ctx, GlobalSettings.SERVICES_ORDER)
        ServerManager.refreshServicesForNavBar = true
        refresh()
    }

    fun setStartupServiceName(displayName: String) {
        // commit writes synchronously, so the RefreshSettings call that follows reads the new
        // startup service name.
        ServerManager.GetCurrentSharedPreferences(ctx).edit()
            .putString("general_defaultservice_service_name_preference", displayName).commit()
        GlobalSettings.RefreshSettings(ctx)
        refresh()
    }

    /**
     * Rebuilds the whole [SettingsUiState] synchronously, then starts the credit and
     * bounty loaders.
     */
    fun refresh() {
        // Runs first because everything below reads GlobalSettings values, including
        // StartupServer, BAZARR_ENABLED and the startup service name.
        GlobalSettings.RefreshSettings(ctx)
        ServerManager.refreshServicesForNavBar = true

        val currentServer = ServerManager.GetCurrentlySelectedServerName(ctx, true)
        // A profile is active when its full name equals the current server name. It is startup
        // when its id equals StartupServer, or when both it and StartupServer are default servers.
        val profiles = ServerManager.GetServerNames(ctx).map { name ->
            val isStartup = ServerManager.GetIDFromName(name) == GlobalSettings.StartupServer ||
                (ServerManager.IsDefaultServer(name) && ServerManager.IsDefaultServer(GlobalSettings.StartupServer))
            ProfileItem(
                displayName = ServerManager.GetNameWithoutID(name),
                serverNameWithId = name,
                isActive = name == currentServer,
                isStartup = isStartup,
            )
        }

        // Placeholder entries named "Add a Service..." or "Add a Services..." are removed before
        // mapping, so they never appear as configurable services.
        val services = ServerManager.GetEnabledServicesForNavDrawer(ctx, "")
            .filterNot { it.Name == "Add a Service..." || it.Name == "Add a Services..." }
            .map(::serviceItemFor)

        // When Bazarr is enabled but missing from the enabled services, add it to the list.
        val updatedServices = if (
            GlobalSettings.BAZARR_ENABLED == true &&
            services.none { it.canonicalName == GlobalSettings.NAME_BAZARR }
        ) {
            services + ServiceItem(
                GlobalSettings.NAME_BAZARR,
                GlobalSettings.NAME_BAZARR,
                R.drawable.bazarr_logo,
                -1,
                PreferencesBazarrView::class.java,
            )
        } else {
            services
        }

        // A null indexer list yields no rows, and an indexer without a name shows as "Indexer".
        // The stored index is the position in SearchIndexerList.
        val indexers = Helpers.SearchIndexerList
            ?.mapIndexed { idx, i -> IndexerItem(i.Name ?: "Indexer", NewznabIconHelper.GetIconByTag(i.Icon), idx) }
            ?: emptyList()

        // activeProfileName falls back from the active profile to the first profile, then to "".
        // The startup service falls back to "Dashboard" when no name is set.
        _state.value = SettingsUiState(
            loaded = true,
            profiles = profiles,
            activeProfileName = profiles.find { it.isActive }?.displayName
                ?: profiles.firstOrNull()?.displayName ?: "",
            services = updatedServices,
            startupServiceName = GlobalSettings.GENERAL_STARTUP_SERVICE_NAME ?: "Dashboard",
            wolConfigured = SettingsLauncherView.IsWOLEnabled(ctx, false),
            plan = computePlan(),
            // Preserve credits across refreshes; new loaders are started below.
            credits = _state.value.credits,
            creditsLoading = _state.value.creditsLoading,
            // Keep the bounty values; the loaders below update them asynchronously.
            activeBounties = _state.value.activeBounties,
            bountiesShippedByUser = _state.value.bountiesShippedByUser,
            bountiesLoading = _state.value.bountiesLoading,
            indexers = indexers,
            appVersion = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "",
        )
        // Started after the state write, so each loader's copy builds on the new state. Both
        // launch coroutines, so refresh returns before they finish, and each refresh call starts a
        // fresh pair.
        fetchCredits()
        fetchBounties()
    }
}
