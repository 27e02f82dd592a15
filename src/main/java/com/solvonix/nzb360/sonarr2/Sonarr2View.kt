package com.solvonix.nzb360.sonarr2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels

import com.discord.panels.OverlappingPanelsLayout
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesNZBDroneView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Sonarr2ViewBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowView
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment
import com.solvonix.nzb360.tracearr.api.TracearrAPI

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ListReader
import com.discord.panels.PanelState
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener
import unnamed.WindowContrast
import unnamed.beforeActivityCreate
import unnamed.updateStatusWithDefaultColor

class Sonarr2View : NZB360Activity() {
    private lateinit var binding: Sonarr2ViewBinding
    private var dashboardBack = false
    val viewModel: Sonarr2ViewModel by viewModels()
    private val gestureRects = HashMap<String, Rect>()
    private var isPanelOpen = false

    /**
     * A seriesId in the data URI takes precedence over the extra. A URI with a non-numeric
     * seriesId opens nothing and also skips the extra.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.data != null) {
            val params = handleCommonParams(this, intent.data)
            if (params.containsKey("seriesId")) {
                params["seriesId"]?.toIntOrNull()?.let {
                    startActivity(Intent(this, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", it))
                }
                // This returns even when the value failed to parse, so a URI that names seriesId
                // never falls through to the extra.
                return
            }
        }
        val id = intent.getIntExtra("seriesId", -1)
        // -1 is the "absent" default, so any id of 0 or more opens the detail screen.
        if (id > -1) startActivity(Intent(this, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus(this)
        beforeActivityCreate()
        super.onCreate(savedInstanceState)
        binding = Sonarr2ViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BackButtonMenuEnabled = true
        dashboardBack = intent?.getBooleanExtra("dashboardBack", false) ?: false
        // Any per-profile override from an earlier visit is dropped, so the host address resolved
        // next comes from the selected server. The host is set before each API reload, and
        // onResume and onEvent keep the same order.
        Sonarr2ProfileOverride.INSTANCE.clear()
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        // The Tracearr host and API are only resolved here. onResume does not refresh them again.
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }
        Sonarr2API.reloadApi()
        selectedNzbdroneProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)

        updateStatusWithDefaultColor(this)
        // Content draws edge to edge behind the system bars. Light appearance off means the bar
        // icons are drawn light.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).run {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) WindowContrast.apply(window)

        overlapping_panels = binding.overlappingPanels
        initGestureRegions()

        binding.composeView.setContent {
            val state = viewModel.viewState.value
            // Keyed on Unit, this starts once when the composition enters and keeps collecting
            // effects until it leaves. It is not restarted on recomposition.
            LaunchedEffect(Unit) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is Contract.Effect.ShowMessage ->
                            Toast.makeText(this@Sonarr2View, effect.message, Toast.LENGTH_SHORT).show()

                        is Contract.Effect.LaunchTracearrUpgrade ->
                            TracearrModuleGate.launchUpgrade(this@Sonarr2View)
                    }
                }
            }
            LaunchedEffect(Unit) {
                TracearrWatchHistorySyncBottomSheetFragment.showForMissingPersonalUser(this@Sonarr2View)
            }
            Sonarr2Screen(
                state = state,
                onEvent = viewModel::setEvent,
                onOpenNavBar = { OpenNavBar() },
                onAddShow = { startActivity(Intent(this, Sonarr2AddShowView::class.java)) },
                onSearchShow = { query ->
                    val addShowIntent = Intent(this, Sonarr2AddShowView::class.java)
                    addShowIntent.putExtra("search_query", query)
                    startActivity(addShowIntent)
                },
                onPreferences = {
                    startActivity(ProfileScope.intent(this, PreferencesNZBDroneView::class.java, Sonarr2ProfileOverride.INSTANCE.activeProfileId))
                },
                onManualImport = { startActivity(Intent(this, Sonarr2ManualImportView::class.java)) },
                onOpenWebUi = {
                    val address = Sonarr2ProfileOverride.INSTANCE.activeAddress(this) ?: GlobalSettings.NZBDRONE_IP_ADDRESS
                    // The web UI is opened at the server root, so the address needs a trailing slash
                    val url = if (!address.endsWith("/")) "$address/" else address
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                },
                openStartPane = { overlapping_panels.openStartPanel(false) },
                openEndPane = { overlapping_panels.openEndPanel(false) },
                openSeasonDetail = { seriesId, seasonNumber, expandEpisodeId ->
                    startActivity(
                        Intent(this, Sonarr2SeasonDetailView::class.java)
                            .putExtra("seriesId", seriesId)
                            .putExtra("seasonNumber", seasonNumber)
                            .putExtra("expandEpisodeId", expandEpisodeId),
                    )
                },
                openEndPaneForProtocol = { protocol -> OpenEndPaneForProtocol(protocol) },
                openSeriesDetail = { seriesId ->
                    startActivity(Intent(this@Sonarr2View, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", seriesId))
                },
                clearLibraryGestureRegion = { removeGestureRegion("library_content") },
                updateLibraryGestureRegion = { rect -> addGestureRegion("library_content", rect) },
                onOpenCustomTab = ::openCustomTab,
                onSelectProfileOverride = ::applySonarrProfileOverride,
                overscrollEnabled = overscrollEnabled,
                selectedNzbdroneProfileId = selectedNzbdroneProfileId
            )
        }

        // The list load starts before the intent is handled, so a linked detail screen opens on
        // top of a list that is already loading.
        viewModel.initialLoad()
        HandleIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        Sonarr2ProfileOverride.INSTANCE.clear()
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        Sonarr2API.reloadApi()
        selectedNzbdroneProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)
        viewModel.setEvent(Contract.Event.Refresh)
        viewModel.setEvent(Contract.Event.LoadHistory(true))
    }
    /**
     * setIntent runs after handling, so later reads of intent see this one rather than the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent); HandleIntent(intent); setIntent(intent) }
    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        Sonarr2API.reloadApi()
        Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)
        val newId = Sonarr2ProfileOverride.INSTANCE.activeProfileId
            ?: ServerManager.GetCurrentlySelectedServerName(this, true)
        // Compared before the overwrite below. History is only reloaded when the effective profile
        // id actually differs.
        val profileChanged = selectedNzbdroneProfileId.value != newId
        selectedNzbdroneProfileId.value = newId

        // The first resume follows onCreate, which already loads the data
        if (isFirstResume) {
            isFirstResume = false
        } else {
            viewModel.setEvent(Contract.Event.RefreshSilent)
            if (profileChanged) {
                viewModel.setEvent(Contract.Event.LoadHistory(true))
            }
        }
    }
    /**
     * The bus is registered only while started, so a ServerSwitchedEvent posted while stopped is
     * missed. onResume re-resolves the settings to cover that case.
     */
    override fun onStart() { super.onStart(); Helpers.getBus().register(this) }
    override fun onStop() { super.onStop(); Helpers.getBus().unregister(this) }

    /**
     * Property initializers run at construction, so this is already true by the first onResume
     * even though it is declared below it.
     */
    private var isFirstResume = true

    /**
     * Unlike onResume, this does a full Refresh rather than a silent one, and always reloads
     * history.
     */
    private fun applySonarrProfileOverride(profileId: String) {
        Sonarr2ProfileOverride.INSTANCE.apply(applicationContext, profileId)
        selectedNzbdroneProfileId.value = profileId
        viewModel.setEvent(Contract.Event.Refresh)
        viewModel.setEvent(Contract.Event.LoadHistory(true))
    }

    // While a side panel is open, child gesture regions are cleared and the other panel is locked;
    // they are restored once the panel closes again.
    private fun initGestureRegions() {
        // Both listeners clear the gesture regions, disable overscroll and lock the opposite panel
        // on open. Locks are only released on PanelSettled; PanelClosed just restores regions.
        overlapping_panels.registerStartPanelStateListeners(object : PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                when (panelState) {
                    PanelState.Opened -> {
                        isPanelOpen = true
                        overlapping_panels.setChildGestureRegions(emptyList())
                        overscrollEnabled.value = false
                        overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                    }
                    PanelState.Closing -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                    }
                    PanelState.Closed -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                        // Locks and overscroll stay as set on open for 300 ms after settling.
                        // lifecycleScope cancels the release if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(300)
                            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overscrollEnabled.value = true
                        }
                    }
                    else -> {}
                }
            }
        })
        overlapping_panels.registerEndPanelStateListeners(object : PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                when (panelState) {
                    PanelState.Opened -> {
                        isPanelOpen = true
                        overlapping_panels.setChildGestureRegions(emptyList())
                        overscrollEnabled.value = false
                        overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                    }
                    PanelState.Closing -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                    }
                    PanelState.Closed -> {
                        isPanelOpen = false
                        // Here the gesture regions are restored after the 20 ms delay, not
                        // immediately as in the other listener.
                        lifecycleScope.launch {
                            delay(20)
                            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overscrollEnabled.value = true
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The same id replaces its earlier rect. While a panel is open only the map changes; the
     * layout gets the regions when a panel closes or settles. HashMap order is unspecified, so the
     * region list has no fixed order.
     */
    fun addGestureRegion(id: String, rect: Rect) {
        gestureRects[id] = rect
        if (!isPanelOpen) overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }

    fun removeGestureRegion(id: String) {
        gestureRects.remove(id)
        if (!isPanelOpen) overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }

    private fun openCustomTab(url: String) { ListReader.getInstance().openUrl(this, Uri.parse(url)) }

    override fun handleBackPressed(): Boolean {
        // When opened from the dashboard, back finishes this activity instead of using the default
        // handling.
        if (dashboardBack) { finish(); return true }
        return super.handleBackPressed()
    }

    /**
     * Passed to the screen as state. It is false from a panel opening until the delayed release
     * after it settles.
     */
    val overscrollEnabled = mutableStateOf(true)
    private val selectedNzbdroneProfileId = mutableStateOf("")
}
