/*
 * Shows the Tracearr monitoring screen as an activity that inflates a view-binding layout and puts
 * a Compose tree into its compose view. TracearrScreen draws whatever the view model's viewState
 * holds and sends every user action back as a Contract event. Requests to navigate travel the
 * other way through the view model's parentEvent flow, which the activity collects and turns into
 * activity starts, a finish or a toast. onResume reloads settings, the host address and the API
 * before asking the view model to refresh everything. Back presses close an open user detail
 * before any other handling.
 */
package com.solvonix.nzb360.tracearr

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.BottomTabBar
import com.solvonix.nzb360.commoncomposeviews.CenterPointOfScreen
import com.solvonix.nzb360.commoncomposeviews.MeasurementUnit
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.NoConnectionLayout
import com.solvonix.nzb360.commoncomposeviews.TabBarItem
import com.solvonix.nzb360.databinding.TracearrViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.overseerr.mainview.Nzb360AppBar
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.composables.ActivityTabContent
import com.solvonix.nzb360.tracearr.composables.DashboardTabContent
import com.solvonix.nzb360.tracearr.composables.HistoryTabContent
import com.solvonix.nzb360.tracearr.composables.UserDetailScreen
import com.solvonix.nzb360.tracearr.composables.ViolationsTabContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StartupSetup
import unnamed.UsersTabContent

class TracearrView : NZB360Activity() {
    /**
     * Created through viewModels(), so it belongs to this activity and its state outlives
     * configuration changes, while the Compose tree is rebuilt.
     */
    val viewModel: TracearrViewModel by viewModels()
    private lateinit var binding: TracearrViewBinding
    /**
     * Read from the launching intent's "dashboardBack" extra at the end of onCreate, and false
     * when that extra is absent; when true, back closes this activity instead of falling through
     * to the base handling.
     */
    var dashboardBack: Boolean = false

    /**
     * The checks run in priority order: an open user detail is dismissed first, then a dashboard
     * launch finishes the activity, and only otherwise does the base class decide; each handled
     * case returns true.
     */
    override fun handleBackPressed(): Boolean {
        if (viewModel.viewState.value.selectedUserDetail != null) {
            viewModel.setEvent(Contract.Event.UserDetailDismissed)
            return true
        }

        if (dashboardBack) {
            this.finish()
            return true
        }
        return super.handleBackPressed()
    }

    /**
     * The settings screen is started before the analytics event is logged, and the event carries
     * no parameters.
     */
    fun launchSettings() {
        val i = Intent(this, PreferencesTracearrView::class.java)
        startActivity(i)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.baseContext)
        mFirebaseAnalytics.logEvent("Tracearr_LaunchedSettingsFromMainView", null)
    }

    /**
     * Opens the configured Tracearr address in whatever app handles a VIEW intent; if none does,
     * ActivityNotFoundException is caught and a long toast is shown instead of letting the
     * exception escape.
     */
    fun launchWebUI() {
        val url = GlobalSettings.TRACEARR_IP_ADDRESS
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        try {
            this@TracearrView.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this@TracearrView, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Window colours, the transparent status bar helper and StartupSetup.prepare all run before
     * super.onCreate, so they are in place before the base activity does its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.setStatusBarColor(this.getColor(R.color.newCardColor))
        setTransparentStatusBarPlus(this)
        window.navigationBarColor = getColor(R.color.newCardColor)
        StartupSetup.prepare()
        super.onCreate(savedInstanceState)

        binding = TracearrViewBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        BackButtonMenuEnabled = true
        // Settings are reloaded before SmartSetHostAddress runs for the Tracearr service, so the
        // host choice sees the current preferences; onResume repeats the same pair.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
        overlapping_panels = binding.overlappingPanels
        // The SideEffect runs after every successful composition and reapplies edge-to-edge
        // drawing, a transparent status bar, a card-coloured navigation bar and light system bar
        // icons, since both light-appearance flags are set to false.
        binding.composeView.setContent {
            val windowForTheme = (LocalContext.current as? Activity)?.window
            val systemBarView = LocalView.current
            SideEffect {
                if (windowForTheme != null) {
                    windowForTheme.statusBarColor = Color.Transparent.toArgb()
                    windowForTheme.navigationBarColor = NColor.cardColor.toArgb()
                }
                WindowCompat.setDecorFitsSystemWindows(windowForTheme!!, false)
                WindowCompat.getInsetsController(windowForTheme, systemBarView).apply {
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = false
                }
            }
            // Reads the current value of viewState on each composition and routes every UI event
            // into viewModel.setEvent.
            TracearrScreen(
                activity = this@TracearrView,
                uiState = viewModel.viewState.value,
                eventSender = { viewModel.setEvent(it) }
            )
        }
        // Collects parentEvent for as long as lifecycleScope lives; null emissions are skipped,
        // and clearParentEvent runs after every emission, handled or not, so the same event is not
        // acted on twice.
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                event?.let {
                    when (it) {
                        is BaseViewModel.ParentEvent.StartActivity -> {
                            val intent = Intent(this@TracearrView, it.activityClass).apply {
                                // Only String, Int, Boolean, Float and Double extras are copied
                                // onto the intent; a value of any other type throws
                                // IllegalStateException inside this collector.
                                it.extras?.forEach { (key, value) ->
                                    when (value) {
                                        is String -> putExtra(key, value)
                                        is Int -> putExtra(key, value)
                                        is Boolean -> putExtra(key, value)
                                        is Float -> putExtra(key, value)
                                        is Double -> putExtra(key, value)
                                        else -> throw IllegalStateException("Unsupported extra type")
                                    }
                                }
                            }
                            startActivity(intent)
                            // Replaces the default activity transition with the blow-up enter and
                            // exit animations.
                            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
                        }
                        is BaseViewModel.ParentEvent.StringMessageEvent -> {
                            // Only the exact message "finish" has an effect; any other string
                            // message is ignored.
                            if (it.message == "finish") {
                                finish()
                            }
                        }
                        is BaseViewModel.ParentEvent.ObjectMessageEvent -> {
                            it.message
                        }
                        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                            toast(it.message)
                        }
                    }
                }
                viewModel.clearParentEvent()
            }
        }

        // The dashboardBack flag is read after the UI and the collector are set up, and it stays
        // false when the intent has no extras.
        if(this.intent != null && this.intent.extras != null) {
            val extras = this.intent.extras!!
            this.dashboardBack = extras.getBoolean("dashboardBack", false)
        }
    }

    /**
     * Every resume reloads settings, picks the host again, rebuilds the API client and then
     * refreshes all data, so edits made in the settings screen take effect on return.
     */
    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this, true)

        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
        TracearrAPI.reloadApi()
        viewModel.refreshEverything()
    }

    /**
     * Stateless rendering of the given uiState: every interaction becomes a Contract event through
     * eventSender or a call on the activity, and the composable holds no state of its own apart
     * from the scroll position.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TracearrScreen(
        activity: TracearrView = TracearrView(),
        uiState: Contract.UIState = Contract.UIState(),
        eventSender: (Contract.Event) -> Unit = {}
    ) {
        // Rebuilt on every composition. The list order sets the index that BottomTabBar reports,
        // and only Violations shows a badge, equal to todayStats.totalAlerts or 0 when the stats
        // are not loaded.
        val tabList = mutableListOf(
            TabBarItem("Dashboard", Icons.Filled.Dns, Icons.Filled.Dns, 0, TracearrViewModel.TabType.DASHBOARD),
            TabBarItem("Activity", Icons.Filled.BarChart, Icons.Filled.BarChart, 0, TracearrViewModel.TabType.ACTIVITY),
            TabBarItem("Users", Icons.Filled.Group, Icons.Filled.Group, 0, TracearrViewModel.TabType.USERS),
            TabBarItem("Violations", Icons.Filled.Warning, Icons.Filled.Warning, uiState.todayStats?.totalAlerts ?: 0, TracearrViewModel.TabType.VIOLATIONS),
            TabBarItem("History", Icons.Filled.History, Icons.Filled.History, 0, TracearrViewModel.TabType.HISTORY)
        )
        val scrollState = rememberScrollState()
        // CenterPointOfScreen returns a Long with two float bit patterns packed into it: the high
        // 32 bits decode to x and the low 32 bits to y, for example a packed (540f, 1170f) unpacks
        // to Offset(540f, 1170f).
        val centerPoint = CenterPointOfScreen(MeasurementUnit.PX).let { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }

        // Silently refresh the active streams every 5 seconds while the dashboard tab is shown
        LaunchedEffect(uiState.selectedTab) {
            // The effect is keyed on selectedTab, so switching tabs cancels the running loop; on
            // any tab other than the dashboard it returns at once and no polling happens.
            if (uiState.selectedTab != TracearrViewModel.TabType.DASHBOARD) return@LaunchedEffect

            while (true) {
                // The delay comes before the event, so the first silent refresh fires 5 seconds
                // after the dashboard is shown, not immediately.
                delay(5_000L)
                eventSender(Contract.Event.RefreshActiveStreamsSilently)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom bar's selected index is found by matching tabType against selectedTab,
            // and it becomes -1 when no tab matches; a tap maps the index back to its tab and
            // sends TabSelected with that tab's type cast to TracearrViewModel.TabType.
            Scaffold(
                topBar = {
                    Nzb360AppBar(
                        "Tracearr",
                        onNavigationClick = { activity.OpenNavBar() },
                        onSettingsClick = { activity.launchSettings() }
                    ) {
                        IconButton(onClick = { activity.launchWebUI() }) {
                            Icon(Icons.Filled.OpenInBrowser, contentDescription = null)
                        }
                    }
                },
                bottomBar = {
                    BottomTabBar(
                        tabList.indexOf(tabList.firstOrNull { it.tabType == uiState.selectedTab }),
                        tabList,
                        NColor.tracearrColorAccent,
                        Color.White,
                        NColor.cardColor
                    ) { index ->
                        eventSender(Contract.Event.TabSelected(tabList[index].tabType as TracearrViewModel.TabType))
                    }
                },
                containerColor = NColor.bgColor
            ) { innerPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .background(
                            Brush.radialGradient(
                                colors = listOf(
                                    NColor.tracearrColor.copy(alpha = 0.3f),
                                    NColor.tracearrColorAccent.copy(alpha = 0.3f),
                                    NColor.bgColor
                                ),
                                center = Offset(centerPoint.x, -centerPoint.x * 1.15f),
                                radius = centerPoint.x * 2f
                            )
                        )
                )
                // Composed after the gradient Box, so it sits on top of that background. The
                // gradient is centred above the screen at (x, -1.15x) with radius 2x, where x is
                // the horizontal screen centre: for x = 540 the centre is (540, -621) and the
                // radius is 1080.
                PullToRefreshBox(
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = { eventSender(Contract.Event.RefreshEverything) },
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Uses only the Scaffold's top padding and takes the bottom inset from
                    // navigationBarsPadding. A single scrollState is shared by all tabs, so the
                    // scroll offset carries over when the tab changes.
                    Column(
                        modifier = Modifier
                            .padding(top = innerPadding.calculateTopPadding())
                            .navigationBarsPadding()
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        // An error replaces the banner and all tab content with the no-connection
                        // layout. Retry sends the same RefreshEverything event as pull-to-refresh.
                        if (uiState.isErrored) {
                            NoConnectionLayout(
                                uiState.isUnauthorized,
                                200.dp,
                                NColor.tracearrColorAccent,
                                onRetryClick = { eventSender(Contract.Event.RefreshEverything) },
                                onSettingsClick = { activity.launchSettings() }
                            )
                        } else {
                            // While the Tracearr service is locked, an evaluation banner is shown
                            // above every tab, and tapping it sends NavigateToUpgradeCenter.
                            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
                                TracearrEvaluationBanner { eventSender(Contract.Event.NavigateToUpgradeCenter) }
                            }

                            when (uiState.selectedTab) {
                                // The dashboard receives two callbacks: stream termination, sent
                                // with the session id and a reason, and tab navigation, which
                                // reuses TabSelected.
                                TracearrViewModel.TabType.DASHBOARD -> {
                                    DashboardTabContent(
                                        uiState.isLoadingStreams,
                                        uiState.isLoadingTodayStats,
                                        uiState.todayStats,
                                        uiState.activeStreams,
                                        { sessionId, reason -> eventSender(Contract.Event.TerminateStream(sessionId, reason)) },
                                        { tab -> eventSender(Contract.Event.TabSelected(tab)) }
                                    )
                                }

                                TracearrViewModel.TabType.ACTIVITY -> {
                                    ActivityTabContent(
                                        uiState.isRefreshing,
                                        uiState.activityData,
                                        uiState.activityChartsAnimated
                                    ) { period -> eventSender(Contract.Event.ActivityPeriodChanged(period)) }
                                }

                                // A null user list is shown as an empty list, and tapping a user
                                // sends UserSelected, which opens the detail overlay below.
                                TracearrViewModel.TabType.USERS -> {
                                    UsersTabContent(
                                        uiState.isRefreshing,
                                        uiState.userList ?: emptyList(),
                                        null
                                    ) { user -> eventSender(Contract.Event.UserSelected(user)) }
                                }

                                // Changing the media-type filter sends
                                // HistoryMediaTypeFilterChanged; the list shown is whatever
                                // historyItems the state currently holds.
                                TracearrViewModel.TabType.HISTORY -> {
                                    HistoryTabContent(
                                        uiState.isRefreshing,
                                        uiState.historyItems,
                                        uiState.historyStats,
                                        uiState.selectedHistoryMediaType
                                    ) { mediaType -> eventSender(Contract.Event.HistoryMediaTypeFilterChanged(mediaType)) }
                                }

                                // Violations only receives loading state and data; it sends no
                                // events back.
                                TracearrViewModel.TabType.VIOLATIONS -> {
                                    ViolationsTabContent(
                                        uiState.isLoadingViolations,
                                        uiState.violations
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Local copy so the null check smart-casts
            val selectedUserDetail = uiState.selectedUserDetail
            // The detail screen is composed after the Scaffold inside the same Box, so it draws
            // over the whole tab UI. Its BackHandler dismisses the detail while the overlay is
            // composed, alongside the activity's own handleBackPressed check.
            if (selectedUserDetail != null) {
                BackHandler { eventSender(Contract.Event.UserDetailDismissed) }
                // The user's violations are taken from the already loaded uiState.violations by
                // matching user id, so no separate request is made; a user with no entries there
                // gets an empty list.
                val userViolations = uiState.violations.filter { violation -> violation.user.id == selectedUserDetail.id }
                UserDetailScreen(
                    selectedUserDetail,
                    uiState.userDetailStats,
                    uiState.userDetailSessions,
                    uiState.userDetailDevices,
                    userViolations,
                    uiState.isLoadingUserDetail,
                    { eventSender(Contract.Event.UserDetailDismissed) }
                ) { item ->
                    activity.lifecycleScope.launch {
                        // Runs in the activity's lifecycleScope instead of a composition scope, so
                        // leaving the detail overlay does not cancel it; only the activity's
                        // destruction does.
                        activity.openTracearrMedia(item.mediaType, item.tmdbId, item.showMediaId, item.title, null)
                    }
                }
            }
        }
    }
}
