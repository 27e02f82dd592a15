/*
 * Backs the Unraid screen by turning UI events into state changes, server reads and server
 * actions, all through one UnraidAPI instance. Reads go through loadData, which raises a
 * per-section loading flag, runs the call on the IO dispatcher and applies the result on Main.
 * Those loading flags also stop duplicate fetches and hold back the background refresh. A timer
 * coroutine calls backgroundRefreshTab periodically, and that refreshes only the selected tab plus
 * notifications. Each action logs an analytics event, sends locked licenses to the upgrade screen,
 * and otherwise sets isSendingMutation before launching a suspend routine; the three routines
 * defined at the top report a notification and clear that flag.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.unraid.api.UnraidAPI
import com.solvonix.nzb360.unraid.api.appendNetworkHistory
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// The actions' full runs (result message, refetch, the mutation flag cleared), whose names the members share.
import com.solvonix.nzb360.unraid.restartDocker as restartDockerAction
import com.solvonix.nzb360.unraid.runParityCheck as runParityCheckAction

/**
 * Runs the digest refresh as an async in the given scope, not as a child of this coroutine, so the
 * call can keep running after the two-second wait below gives up.
 */
internal suspend fun UnraidViewModel.refreshDockerDigests(scope: CoroutineScope) {
    val mutationDeferred = scope.async(Dispatchers.IO) {
        unraidApi.refreshDockerDigests()
    }
    // Stays null unless the refresh finishes with an error inside the timeout window.
    var earlyError: APIError? = null

    // Wait briefly so a quick failure can be reported; a slower refresh keeps running in the background.
    withTimeoutOrNull(2000) {
        val res = mutationDeferred.await()
        if (res is Result.Error) earlyError = res.error
    }

    // For example, a failure after 500 ms shows an error. A call still running at 2 s shows the
    // "Checking..." success message and refetches Docker info, even if it fails later.
    if (earlyError != null) {
        val errorMessage = if (earlyError == APIError.UNAUTHORIZED) {
            Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
        } else Nzb360NotificationItem.showErrorMessage("Error checking containers for updates.")
        showNotificationOnMain(errorMessage)
    }
    else {
        showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Checking containers for updates..."))
        fetchDockerInfo()
    }

    // Runs after either branch, so the flag that pauses backgroundRefreshTab is always lowered
    // once the outcome is reported.
    setStateOnMain { it.copy(isSendingMutation = false) }
}

/**
 * Sends the restart and waits for it. Only a success refetches Docker info. An error picks its
 * message by whether the key was rejected.
 */
internal suspend fun UnraidViewModel.restartDocker(containerId: String) {
    when (val result = unraidApi.restartDocker(containerId)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Restarted container..."))
            // Called without keepExistingInfo, so it shows the Docker loading flag and is skipped
            // if a foreground Docker fetch is already in flight.
            fetchDockerInfo()
        }
        is Result.Error -> {
            val errorMessage = if (result.error == APIError.UNAUTHORIZED) {
                Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
            } else Nzb360NotificationItem.showErrorMessage("Error restarting container.")
            showNotificationOnMain(errorMessage)
        }
    }
    // Cleared in both branches, because backgroundRefreshTab skips every round while
    // isSendingMutation is true.
    setStateOnMain { it.copy(isSendingMutation = false) }
}

/**
 * Same flow as restartDocker, except that a success refetches the parity history rather than
 * Docker info, since that history is where a new check shows up.
 */
internal suspend fun UnraidViewModel.runParityCheck(writeCorrections: Boolean) {
    when (val result = unraidApi.startParityCheck(writeCorrections)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Started parity check..."))
            fetchParityHistoryInfo()
        }
        is Result.Error -> {
            val errorMessage = if (result.error == APIError.UNAUTHORIZED) {
                Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
            } else Nzb360NotificationItem.showErrorMessage("Error running parity check.")
            showNotificationOnMain(errorMessage)
        }
    }
    setStateOnMain { it.copy(isSendingMutation = false) }
}

/**
 * State comes from Contract.UIState and changes only through setState or setStateOnMain copies.
 * Events arrive through handleEvents.
 */
class UnraidViewModel(application: Application) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(application) {

    /**
     * The selected tab decides which sections backgroundRefreshTab reloads and how often the timer
     * ticks.
     */
    enum class TabType {
        SYSTEM, ARRAY, DOCKER, VMS
    }

    /**
     * Not private because the top-level extension functions in this file call it directly.
     */
    val unraidApi: UnraidAPI = UnraidAPI()
    /**
     * Starts as a bare SupervisorJob so stopBackgroundRefreshTimer has something to cancel before
     * any timer has been launched.
     */
    private var refreshJob: Job = SupervisorJob()

    override fun setInitialState() = Contract.UIState()

    override fun handleEvents(event: Contract.Event) {
        // Plain state toggles are handled inline. Everything that talks to the server goes through
        // the named methods below.
        when (event) {
            Contract.Event.ClearNotification -> clearNotification()
            is Contract.Event.RefreshEverything -> refreshEverything()
            is Contract.Event.TabSelected -> setState { copy(selectedTab = event.tabType) }
            is Contract.Event.RunParityCheck -> runParityCheck(event.writeCorrections)
            // The array, container and VM events call the member actions, which check the license
            // before any request is sent.
            Contract.Event.StartArray -> startArray()
            Contract.Event.StopArray -> stopArray()
            is Contract.Event.StartContainer -> startDocker(event.id)
            is Contract.Event.StopContainer -> stopDocker(event.id)
            is Contract.Event.RestartContainer -> restartDocker(event.id)
            is Contract.Event.UpdateContainer -> updateContainer(event.id)
            Contract.Event.UpdateAllContainers -> updateAllContainers()
            // Resolves to the member with no parameters, which later calls the extension with
            // viewModelScope.
            Contract.Event.RefreshDockerDigests -> refreshDockerDigests()
            is Contract.Event.RebootVM -> rebootVM(event.id)
            is Contract.Event.StartVM -> startVM(event.id)
            is Contract.Event.StopVM -> stopVM(event.id)
            // Only flips visibility. The notification list itself comes from
            // fetchNotificationInfo.
            Contract.Event.ShowNotifications -> setState { copy(showNotifications = true) }
            Contract.Event.HideNotifications -> setState { copy (showNotifications = false) }
            is Contract.Event.ArchiveNotification -> archiveNotification(event.id)
            is Contract.Event.ArchiveBundleOfNotification -> archiveBundleOfNotification(event.ids)
            // Asks the parent screen to open the upgrade activity, rather than starting it from
            // here as the actions do.
            Contract.Event.NavigateToUpgradeCenter -> sendParentEvent(
                BaseViewModel.ParentEvent.StartActivity(UpgradeCenter::class.java)
            )
            is Contract.Event.ViewContainerLogs -> {
                // Old text is cleared first so the previous container's logs never show under the
                // new name. The stored id is what fetchContainerLogs compares against when its
                // result arrives.
                setState {
                    copy(
                        containerLogsText = null,
                        viewingLogsForContainerName = event.containerName,
                        viewingLogsForContainerId = event.id
                    )
                }
                // Starts the log request after the id is in state, so the id check in
                // fetchContainerLogs sees it.
                fetchContainerLogs(event.id)
            }
            // Clearing the id makes any log request still in flight drop its result, because
            // fetchContainerLogs only writes when the ids match.
            Contract.Event.DismissContainerLogs -> setState {
                copy(
                    isLoadingContainerLogs = false,
                    containerLogsText = null,
                    viewingLogsForContainerName = null,
                    viewingLogsForContainerId = null
                )
            }
            Contract.Event.RefreshContainerLogs -> {
                // Reads the id at event time. With no log view open it is null and nothing is
                // fetched.
                val id = viewState.value.viewingLogsForContainerId
                if (id != null) fetchContainerLogs(id)
            }
        }
    }

    fun showNotification(item: Nzb360NotificationItem) { setState { copy(notificationItem = item) } }
    /**
     * Suspending twin of showNotification, for callers running on IO that must switch to Main
     * before touching state.
     */
    suspend fun showNotificationOnMain(item: Nzb360NotificationItem) { setStateOnMain { copy(notificationItem = item) } }

    // Launches each enabled tab's fetch + the notifications fetch.
    fun refreshEverything(force: Boolean = false) {
        // Every loading flag is reset first, because each fetch returns early while its own flag
        // is set. Without this reset, a flag left raised by an earlier request would block the
        // refresh. The unauthorized and error marks are also cleared so only this round's results
        // set them.
        setState {
            copy(
                isUnauthorized = false, isBackgroundLoading = false, isLoadingSystemInfo = false,
                isLoadingMetricsInfo = false, isLoadingUpsInfo = false, isLoadingArrayInfo = false,
                isLoadingParityHistoryInfo = false, isLoadingDockerInfo = false, isLoadingContainerLogs = false,
                isLoadingVMInfo = false, isLoadingNotificationInfo = false, hasError = false
            )
        }
        // Disabled tabs are matched by lowercase name, and a disabled tab's fetches are never
        // started here.
        if (!GlobalSettings.UNRAID_DISABLED_TABS.contains("system")) { fetchSystemInfo(); fetchMetricsInfo(); fetchUpsInfo() }
        if (!GlobalSettings.UNRAID_DISABLED_TABS.contains("array")) { fetchParityHistoryInfo(); fetchArrayInfo() }
        // With force false and the Array tab selected, Docker is not fetched. With force true,
        // Docker is fetched even if its tab is disabled or not selected.
        if (force || (!GlobalSettings.UNRAID_DISABLED_TABS.contains("docker") && viewState.value.selectedTab == TabType.DOCKER)) fetchDockerInfo()
        if (!GlobalSettings.UNRAID_DISABLED_TABS.contains("vms")) fetchVMInfo()
        // Notifications are fetched on every refresh regardless of tab settings.
        fetchNotificationInfo()
    }

    /**
     * Refreshes only what the selected tab shows, keeping the current data on screen while the
     * calls run.
     */
    fun backgroundRefreshTab() {
        val state = viewState.value
        // A round is skipped while an action is running or an earlier background round has not
        // finished, so the timer never piles up requests.
        if (state.isSendingMutation || state.isBackgroundLoading) return
        // Any foreground load in progress also skips the round. Docker and container-log loading
        // are left out of this check; Docker is checked on its own below.
        if (state.isLoadingArrayInfo || state.isLoadingUpsInfo || state.isLoadingVMInfo
            || state.isLoadingSystemInfo || state.isLoadingParityHistoryInfo
            || state.isLoadingNotificationInfo || state.isLoadingMetricsInfo) return
        // Raised before the fetches start. loadData lowers it at the end of each fetch, so the
        // first fetch to finish reopens the gate for the next tick.
        setState { copy(isBackgroundLoading = true) }
        when (state.selectedTab) {
            TabType.SYSTEM -> { fetchSystemInfo(true); fetchMetricsInfo(true); fetchUpsInfo(true) }
            TabType.ARRAY -> { fetchParityHistoryInfo(true); fetchArrayInfo(true) }
            // Background fetches pass true, which bypasses the per-fetch in-flight guard, so
            // Docker checks its own flag here.
            TabType.DOCKER -> { if (!state.isLoadingDockerInfo) fetchDockerInfo(true) }
            TabType.VMS -> fetchVMInfo(true)
        }
        // Notifications are refreshed whichever tab is selected
        fetchNotificationInfo(true)
    }

    fun getRefreshJob(): Job = refreshJob

    /**
     * Lets the screen hold onto or replace the timer job; stopBackgroundRefreshTimer cancels
     * whatever is stored at that moment.
     */
    fun setRefreshJob(job: Job) {
        refreshJob = job
    }

    // --- Fetch functions ---
    // Shows the loading flag (unless refreshing in the background), runs the fetch on the IO
    // dispatcher and hands the result to onSuccess or onError.
    private fun <T> loadData(
        keepExistingData: Boolean,
        setLoading: (Boolean) -> Unit,
        fetch: suspend () -> Result<T, APIError>?,
        onSuccess: (T) -> Unit,
        onError: (APIError) -> Unit
    ) {
        // A background fetch never raises its loading flag, but the flag is still lowered below
        // when the call ends. The data already shown stays in place meanwhile.
        if (!keepExistingData) setLoading(true)
        // Cleared at the start of every fetch. Any fetch that comes back UNAUTHORIZED sets it
        // again in its onError.
        setState { copy(isUnauthorized = false) }
        viewModelScope.launch(Dispatchers.IO) {
            // The call runs on IO. Both callbacks switch to Main before touching state.
            when (val result = fetch()) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        // Data is written before the flag drops, so the UI never sees "not
                        // loading" together with stale data.
                        onSuccess(result.data)
                        setLoading(false)
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        onError(result.error)
                        setLoading(false)
                    }
                }
                // No result at all (the API gave up before asking): only the flag drops.
                null -> withContext(Dispatchers.Main) { setLoading(false) }
            }
            // Every fetch ends a background round (as UnraidViewModelLoadData does), so the
            // refresh timer's next tick is not skipped for good.
            withContext(Dispatchers.Main) { setState { copy(isBackgroundLoading = false) } }
        }
    }

    /**
     * A foreground call is skipped while another foreground system fetch is running. Background
     * calls (true) always proceed.
     */
    fun fetchSystemInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingSystemInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingSystemInfo = v) } },
            { unraidApi.fetchSystemInfo(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) },
            { p -> setState { copy(systemInfo = p) } },
            { e ->
                when (e) {
                    // System info marks hasError for any failure. The array, Docker, VM, parity
                    // and notification fetches below ignore non-auth errors and keep their
                    // previous data.
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> setState { copy(hasError = true) }
                }
            })
    }

    fun fetchMetricsInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingMetricsInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingMetricsInfo = v) } },
            { unraidApi.fetchMetricsInfo(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) },
            { p ->
                setState {
                    // A success carrying null data marks metrics unavailable. The network sample,
                    // possibly null, is appended to the history that the previous state holds.
                    copy(
                        metricsInfo = p,
                        isMetricsUnavailable = p == null,
                        networkHistory = appendNetworkHistory(networkHistory, p?.network)
                    )
                }
            },
            { e ->
                when (e) {
                    // A non-auth error only marks metrics unavailable when none were ever loaded,
                    // so earlier metrics stay visible after a failed refresh.
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> setState { copy(isMetricsUnavailable = metricsInfo == null) }
                }
            })
    }

    fun fetchArrayInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingArrayInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingArrayInfo = v) } },
            { unraidApi.fetchArrayInfo(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) },
            { p -> setState { copy(arrayInfo = p) } },
            { e ->
                when (e) {
                    // Only a rejected key is surfaced here. Any other failure leaves the last
                    // array data and the error flag as they were.
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> {}
                }
            })
    }

    fun fetchDockerInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingDockerInfo) return
        // Unlike the system, metrics and array fetches, this call does not pass the license lock
        // state to the API. The same holds for UPS, VM, parity history and notifications.
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingDockerInfo = v) } },
            { unraidApi.fetchDockerInfo() },
            { p -> setState { copy(dockerInfo = p) } },
            { e ->
                when (e) {
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> {}
                }
            })
    }

    fun fetchUpsInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingUpsInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingUpsInfo = v) } },
            { unraidApi.fetchUpsInfo() },
            { p -> setState { copy(upsInfo = p) } },
            { e ->
                when (e) {
                    // UPS failures set hasError just as system info failures do.
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> setState { copy(hasError = true) }
                }
            })
    }

    fun fetchVMInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingVMInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingVMInfo = v) } },
            { unraidApi.fetchVMInfo() },
            { p -> setState { copy(vmInfo = p) } },
            { e ->
                when (e) {
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> {}
                }
            })
    }

    fun fetchParityHistoryInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingParityHistoryInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingParityHistoryInfo = v) } },
            { unraidApi.fetchParityHistoryInfo() },
            { p -> setState { copy(parityHistoryInfo = p) } },
            { e ->
                when (e) {
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> {}
                }
            })
    }

    fun fetchNotificationInfo(keepExistingInfo: Boolean = false) {
        if (!keepExistingInfo && viewState.value.isLoadingNotificationInfo) return
        loadData(keepExistingInfo, { v -> setState { copy(isLoadingNotificationInfo = v) } },
            { unraidApi.fetchNotificationInfo() },
            { p -> setState { copy(notificationsInfo = p) } },
            { e ->
                when (e) {
                    APIError.UNAUTHORIZED -> setState { copy(isUnauthorized = true, hasError = true) }
                    else -> {}
                }
            })
    }

    /**
     * No loading flag or in-flight guard here, so each call sends its own request. The result only
     * lands if the user is still viewing the same container.
     */
    fun fetchContainerLogs(containerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = unraidApi.fetchContainerLogs(containerId)) {
                is Result.Success -> {
                    // Each entry's message becomes one line, and empty messages show as "(empty)".
                    // For example, messages "a" and "" become "a\n(empty)". With no entries the
                    // joined text is empty and becomes "No log output." below.
                    val text = result.data.lines.joinToString("\n") { it.message.ifEmpty { "(empty)" } }
                    withContext(Dispatchers.Main) {
                        // The id check runs inside the state lambda, so it sees the state at the
                        // moment of the update, after any dismiss or switch to another container.
                        setState { if (viewingLogsForContainerId == containerId) copy(containerLogsText = text.ifBlank { "No log output." }) else this }
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        setState { if (viewingLogsForContainerId == containerId) copy(containerLogsText = "Failed to load logs. Make sure 'docker logs' is enabled in Unraid Settings → Management Access.") else this }
                    }
                }
                // With no result, nothing is written; containerLogsText stays null as set when the
                // view opened.
                null -> {}
            }
        }
    }

    fun rebuildApiClient() { unraidApi.rebuildApiClient() }

    /**
     * Cancels only the job currently stored in refreshJob.
     */
    fun stopBackgroundRefreshTimer() { refreshJob.cancel() }

    /**
     * The period is chosen once, when the timer starts. Locked is 15 s, the System tab is 2 s and
     * other tabs are 6 s, so switching tabs keeps the old rate until the timer is restarted.
     */
    fun startBackgroundRefreshTimer() {
        val period = when {
            NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid) -> 15000L
            viewState.value.selectedTab == TabType.SYSTEM -> 2000L
            else -> 6000L
        }
        // The first refresh comes one period after starting. The loop ends only through
        // cancellation, which delay observes.
        refreshJob = viewModelScope.launch {
            while (true) { delay(period); backgroundRefreshTab() }
        }
    }

    private fun clearNotification() { setState { copy(notificationItem = null) } }

    // --- Docker Actions ---
    fun startDocker(containerId: String) {
        // Logged before the license check, so taps from locked users are counted too.
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StartedDocker", null)
        // A locked license opens the upgrade screen and returns before any flag is set or any
        // request is sent. The new-task flag is required because the activity is started from the
        // application context rather than an activity.
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        // Raised before the coroutine starts, so a timer tick in between already sees it and skips
        // its round.
        setState { copy(isSendingMutation = true) }
        viewModelScope.launch { runStartDocker(containerId) }
    }
    fun stopDocker(containerId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StoppedDocker", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // The id is passed unchanged to the stop routine launched in viewModelScope.
        viewModelScope.launch { stopDockerContainer(containerId) }
    }
    fun restartDocker(containerId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_RestartedDocker", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // The alias is needed because inside the class a plain restartDocker(containerId) resolves
        // to this member, since members win over extensions, and would call itself.
        viewModelScope.launch { restartDockerAction(containerId) }
    }
    fun updateContainer(containerId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_UpdatedContainer", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // The scope is passed in along with the container id.
        viewModelScope.launch { updateContainerOnScope(viewModelScope, containerId) }
    }
    fun updateAllContainers() {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_UpdatedAllContainers", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Launched with no arguments, since it covers every container.
        viewModelScope.launch { updateAllContainersAction() }
    }
    fun refreshDockerDigests() {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_RefreshDockerDigests", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Passing the scope selects the extension over this parameterless member, and lets the
        // digest request outlive the launched coroutine's short wait.
        viewModelScope.launch { refreshDockerDigests(viewModelScope) }
    }

    // --- VM Actions ---
    fun startVM(vmId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StartedVM", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        viewModelScope.launch { runStartVM(vmId) }
    }
    fun stopVM(vmId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StoppedVM", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        viewModelScope.launch { stopVirtualMachine(vmId) }
    }
    fun rebootVM(vmId: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_RebootedVM", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // The RebootVM object is built with this view model and the VM id, then invoked at once
        // inside the launched coroutine.
        viewModelScope.launch { UnraidViewModelRebootVM(this@UnraidViewModel, vmId)() }
    }

    // --- Array Actions ---
    fun startArray() {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StartedArray", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Runs only after the license check passes and the mutation flag is set, like the other
        // actions.
        viewModelScope.launch { runStartArray() }
    }
    fun stopArray() {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_StoppedArray", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        viewModelScope.launch { runStopArray() }
    }
    fun runParityCheck(writeCorrections: Boolean) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_RanParityCheck", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Uses the alias for the same reason as restartDocker, because the member and the
        // extension share a name and a parameter list.
        viewModelScope.launch { runParityCheckAction(writeCorrections) }
    }

    // --- Notification Actions ---
    fun archiveNotification(id: String) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_ArchivedNotification", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Same pattern as rebootVM: the object is built with the view model and one id, then
        // invoked immediately.
        viewModelScope.launch { UnraidViewModelArchiveNotification(this@UnraidViewModel, id)() }
    }
    fun archiveBundleOfNotification(ids: List<String>) {
        FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent("Unraid_ArchivedAllNotifications", null)
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
            val upgradeIntent = Intent(getApplication<Application>(), GoProView::class.java)
            upgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            upgradeIntent.putExtra("service", "Unraid")
            getApplication<Application>().startActivity(upgradeIntent, null)
            return
        }
        setState { copy(isSendingMutation = true) }
        // Gets the whole list of ids in one object, which is invoked inside the coroutine like the
        // single-item archive.
        viewModelScope.launch { UnraidViewModelArchiveBundleOfNotification(this@UnraidViewModel, ids)() }
    }
}
