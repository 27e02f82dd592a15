/*
 * Runs the Unraid screen as an activity. onCreate inflates the panel layout, points the shared
 * host address at the Unraid server, rebuilds the view model's API client and only then sends
 * RefreshEverything, so the first load uses the current address and key. The Compose tree reads a
 * snapshot of viewState on each composition and turns every tap into a Contract.Event. Parent
 * events collected from the view model go to UnraidViewParentEventHandler. The background refresh
 * timer runs only between onResume and onPause, and a tab click restarts it.
 */
package com.solvonix.nzb360.unraid

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.StringCallback
import com.solvonix.nzb360.unraid.api.NETWORK_HISTORY_MAX_SAMPLES
import com.solvonix.nzb360.unraid.cards.ArrayCard
import com.solvonix.nzb360.unraid.cards.CacheDevicesCard
import com.solvonix.nzb360.unraid.api.ContainerLogLine
import com.solvonix.nzb360.unraid.api.ContainerLogsInfo
import com.solvonix.nzb360.unraid.cards.DockerCard
import com.solvonix.nzb360.unraid.cards.MemoryCard
import com.solvonix.nzb360.unraid.cards.NetworkCardInlineContent
import com.solvonix.nzb360.unraid.cards.ParityCard
import com.solvonix.nzb360.unraid.cards.ServerOSCard
import com.solvonix.nzb360.unraid.cards.SystemCard
import com.solvonix.nzb360.unraid.cards.UpsCard
import com.solvonix.nzb360.unraid.cards.VMCardKt.VMCard
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import compose.icons.FeatherIcons
import compose.icons.feathericons.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.databinding.UnraidViewBinding
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher

/**
 * The Unraid screen: system, array, Docker and VM tabs over UnraidViewModel, which loads the
 * server's state through UnraidAPI. Parent events of the view model (start a screen, finish,
 * toast) go through UnraidViewParentEventHandler. The tabs sit in unraid_view's centre panel, between
 * the drawer and the downloader pane, as on the other service screens (back opens the drawer).
 */
class UnraidView : NZB360Activity() {
    /**
     * Scoped to the activity by viewModels(), so the same instance survives configuration changes,
     * while onCreate still sends its start-up events each time the activity is created.
     */
    val viewModel: UnraidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place when the base activity's
        // onCreate runs.
        BackButtonMenuEnabled = true
        super.onCreate(savedInstanceState)
        val binding = UnraidViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels
        // Built once per onCreate and captured by the LaunchedEffect below, which hands it each
        // new parent event.
        val handler = UnraidViewParentEventHandler(this)
        // the server's address (primary or local connection) and key, then the API client built on them
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_UNRAID)
        viewModel.rebuildApiClient()
        // A missing intent or extra counts as false. ShowNotifications is queued before
        // RefreshEverything, so the dialog flag is set when the first load starts.
        if (intent?.getBooleanExtra("showNotifications", false) == true) viewModel.setEvent(Contract.Event.ShowNotifications)
        viewModel.setEvent(Contract.Event.RefreshEverything)
        binding.composeView.setContent {
            // The LaunchedEffect is keyed by the event value, so it runs again only when a
            // different value arrives, and it skips null, the value before any event.
            val parentEvent by viewModel.getParentEvent().collectAsState()
            LaunchedEffect(parentEvent) { if (parentEvent != null) handler.handle(parentEvent) }
            // One snapshot per composition, passed down as a parameter to TabContent and
            // NotificationsDialog.
            val state = viewModel.viewState.value
            // Plain MaterialTheme defaults here; the title takes its style from nzB360Typography
            // directly.
            MaterialTheme {
                Column(Modifier.fillMaxSize()) {
                    // the title: "UNRAID" in the Unraid colours' gradient, centred (as the first commit's title lambda)
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        // copy keeps titleLarge's 24 sp bold font and replaces only the fill and
                        // letter spacing.
                        Text("UNRAID", style = nzB360Typography.titleLarge.copy(
                            brush = Brush.horizontalGradient(listOf(NColor.unraidColor, NColor.unraidColorAccent)), letterSpacing = 4.tdp))
                    }
                    // The index is the enum ordinal, so the tabs must be emitted in entries order,
                    // as the forEach below does. Reordering TabType moves the highlight and the
                    // labels together.
                    TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                        // Each label is the enum name lowercased with its first letter raised,
                        // e.g. DOCKER gives "Docker" and VMS gives "Vms".
                        UnraidViewModel.TabType.entries.forEach { tab ->
                            Tab(selected = tab == state.selectedTab, onClick = {
                                    viewModel.setEvent(Contract.Event.TabSelected(tab))
                                    // the refresh period depends on the tab (startBackgroundRefreshTimer)
                                    viewModel.stopBackgroundRefreshTimer(); viewModel.startBackgroundRefreshTimer()
                                },
                                text = { Text(tab.name.lowercase().replaceFirstChar { it.uppercase() }) })
                        }
                    }
                    // Only this column scrolls; the title and tab row stay fixed above it. The
                    // padding comes after verticalScroll, so it sits inside the scrolled content.
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
                        // isUnauthorized is tested before hasError, so the key message wins when
                        // both are set. The cards show only when neither flag is set.
                        when {
                            state.isUnauthorized -> Text("Unauthorized: check the Unraid API key.", modifier = Modifier.padding(16.dp))
                            // An error replaces the whole tab, so cards with earlier data are
                            // hidden until hasError clears.
                            state.hasError -> Text("Couldn't reach the Unraid server.", modifier = Modifier.padding(16.dp))
                            else -> TabContent(state)
                        }
                    }
                    // Drawn over whichever tab is selected while showNotifications is true. Its
                    // dismiss paths send HideNotifications.
                    if (state.showNotifications) NotificationsDialog(state)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume after onCreate. Paired with the stop in onPause, so no
        // timer refresh is scheduled while the screen is paused.
        viewModel.startBackgroundRefreshTimer()
    }

    override fun onPause() {
        // Stopped before super.onPause, so the timer is gone before the base activity's pause
        // handling runs.
        viewModel.stopBackgroundRefreshTimer()
        super.onPause()
    }

    /**
     * Wraps a Kotlin lambda in the StringCallback interface that VMCard takes for its VM actions;
     * invoke passes the id through unchanged.
     */
    private fun callback(action: (String) -> Unit): StringCallback = object : StringCallback {
        override fun invoke(id: String) = action(id)
    }

    /**
     * The unread notifications (opened from the dashboard's Unraid Notifications card with the
     * showNotifications extra): each item archives itself, "Archive all" archives the bundle.
     */
    @Composable
    private fun NotificationsDialog(state: Contract.UIState) {
        // Any null along the path becomes an empty list. The dialog then shows its empty message
        // and keeps Archive all disabled.
        val entries = state.notificationsInfo?.notifications?.list.orEmpty()
        // Each item sends ArchiveNotification with its own id. Archive all is enabled only with at
        // least one entry and no mutation in flight, and it sends every listed id in one
        // ArchiveBundleOfNotification event.
        AlertDialog(
            onDismissRequest = { viewModel.setEvent(Contract.Event.HideNotifications) },
            title = { Text("Notifications") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    if (entries.isEmpty()) Text("No unread notifications.")
                    // The third argument is true for all but the last entry: with three entries, i
                    // = 0 and 1 pass true and i = 2 passes false.
                    entries.forEachIndexed { i, entry ->
                        NotificationItemKt.NotificationItem(entry, false, i != entries.size - 1, state.isSendingMutation,
                            { _: Any? -> viewModel.setEvent(Contract.Event.ArchiveNotification(entry.id)) }, currentComposer, 0, 0)
                    }
                }
            },
            confirmButton = {
                TextButton(enabled = entries.isNotEmpty() && !state.isSendingMutation,
                    onClick = { viewModel.setEvent(Contract.Event.ArchiveBundleOfNotification(entries.map { it.id })) }) { Text("Archive all") }
            },
            dismissButton = { TextButton(onClick = { viewModel.setEvent(Contract.Event.HideNotifications) }) { Text("Close") } },
        )
    }

    /** The cards of the selected tab, fed from the view model's state. */
    @Composable
    private fun TabContent(state: Contract.UIState) {
        // Each branch's cards stack in the caller's scrolling column in the order written.
        when (state.selectedTab) {
            UnraidViewModel.TabType.SYSTEM -> {
                // ServerOSCard waits on isLoadingSystemInfo, while SystemCard and MemoryCard wait
                // on isLoadingMetricsInfo, although all three read both systemInfo and
                // metricsInfo.
                ServerOSCard(isLoading = state.isLoadingSystemInfo, systemInfo = state.systemInfo, metricsInfo = state.metricsInfo)
                SystemCard(loading = state.isLoadingMetricsInfo, info = state.systemInfo, metrics = state.metricsInfo)
                MemoryCard(isLoading = state.isLoadingMetricsInfo, systemInfo = state.systemInfo, metrics = state.metricsInfo)
                UnraidCardContainer(icon = FeatherIcons.Activity, title = "NETWORK") {
                    // The interval is the span the whole history covers: if
                    // NETWORK_HISTORY_MAX_SAMPLES were 30, it would be 30 × 2000 = 60 000 ms.
                    NetworkCardInlineContent(
                        loading = state.isLoadingMetricsInfo,
                        interfaces = state.metricsInfo?.network,
                        history = state.networkHistory,
                        // the history holds NETWORK_HISTORY_MAX_SAMPLES samples, one per System tab refresh (2 s)
                        loadingPollIntervalMs = NETWORK_HISTORY_MAX_SAMPLES * 2000L,
                    )
                }
                // The UPS card shows only while loading or once UPS info exists. When a finished
                // load leaves upsInfo null, the card disappears.
                if (state.isLoadingUpsInfo || state.upsInfo != null) UpsCard(isLoading = state.isLoadingUpsInfo, info = state.upsInfo)
            }
            UnraidViewModel.TabType.ARRAY -> {
                // Every card gets the same isSendingMutation flag, so one mutation in flight is
                // visible to all of them.
                ArrayCard(
                    isLoading = state.isLoadingArrayInfo,
                    systemInfo = state.systemInfo,
                    arrayInfo = state.arrayInfo,
                    isSending = state.isSendingMutation,
                    onStartArray = { viewModel.setEvent(Contract.Event.StartArray) },
                    onStopArray = { viewModel.setEvent(Contract.Event.StopArray) },
                )
                // An item click passes the card's value straight into RunParityCheck.
                ParityCard(
                    isLoading = state.isLoadingParityHistoryInfo,
                    parityHistoryInfo = state.parityHistoryInfo,
                    isSending = state.isSendingMutation,
                    onItemClicked = { viewModel.setEvent(Contract.Event.RunParityCheck(it)) },
                )
                // One card per cache entry, each given the whole arrayInfo plus its own entry.
                // There are none when arrayInfo or its cacheList is null.
                state.arrayInfo?.cacheList?.forEach { entry ->
                    CacheDevicesCard(isLoading = state.isLoadingArrayInfo, info = state.arrayInfo, entry = entry)
                }
            }
            // isLoading stays true while dockerInfo is null, even after the loading flag clears,
            // so the card reads as loading until a first DockerInfo exists. Log text is split with
            // lines(), each line becoming a ContainerLogLine with an empty first field, e.g.
            // "a\nb\n" gives three lines, the last empty. The id falls back to an empty string.
            UnraidViewModel.TabType.DOCKER -> DockerCard(
                // the containers are fetched once the tab is selected
                isLoading = state.isLoadingDockerInfo || state.dockerInfo == null,
                dockerInfo = state.dockerInfo,
                isSending = state.isSendingMutation,
                onStartContainer = { viewModel.setEvent(Contract.Event.StartContainer(it)) },
                onStopContainer = { viewModel.setEvent(Contract.Event.StopContainer(it)) },
                onRestartContainer = { viewModel.setEvent(Contract.Event.RestartContainer(it)) },
                onUpdateContainer = { viewModel.setEvent(Contract.Event.UpdateContainer(it)) },
                onUpdateAllContainers = { viewModel.setEvent(Contract.Event.UpdateAllContainers) },
                onCheckForUpdates = { viewModel.setEvent(Contract.Event.RefreshDockerDigests) },
                onViewLogs = { id, name -> viewModel.setEvent(Contract.Event.ViewContainerLogs(id, name)) },
                // the view model keeps the fetched log as text, a message a line
                containerLogs = state.containerLogsText?.let { text ->
                    ContainerLogsInfo(state.viewingLogsForContainerId.orEmpty(), text.lines().map { ContainerLogLine("", it) })
                },
                isLoadingLogs = state.isLoadingContainerLogs,
                viewingLogsForContainerName = state.viewingLogsForContainerName,
                onRefreshLogs = { viewModel.setEvent(Contract.Event.RefreshContainerLogs) },
                onDismissLogs = { viewModel.setEvent(Contract.Event.DismissContainerLogs) },
            )
            // The three callbacks are positional, so their order here (StopVM, StartVM, RebootVM)
            // has to match VMCard's parameter order.
            UnraidViewModel.TabType.VMS -> VMCard(
                state.isLoadingVMInfo,
                state.vmInfo,
                state.isSendingMutation,
                callback { viewModel.setEvent(Contract.Event.StopVM(it)) },
                callback { viewModel.setEvent(Contract.Event.StartVM(it)) },
                callback { viewModel.setEvent(Contract.Event.RebootVM(it)) },
                currentComposer, 0, 0,
            )
        }
    }
}
