/*
 * Hosts the Radarr screen inside an overlapping-panels layout with a Compose body. It sets up the
 * window, host address and API, then starts the view model's initial load and routes any movie id
 * in the launching intent to the detail screen. Compose hands UI events to `viewModel.setEvent`
 * and collects view-model effects as toasts or new activities. `gestureRects`, `isPanelOpen` and
 * `overscrollEnabled` are shared between the gesture-region methods and the two panel listeners.
 * Server-switch bus events, profile picks and later resumes re-resolve the active profile and
 * trigger refreshes.
 */
package com.solvonix.nzb360.radarr2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.discord.panels.OverlappingPanelsLayout
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.PreferencesRadarrView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Radarr2ViewBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.radarr2.Contract.Effect
import com.solvonix.nzb360.radarr2.Contract.Event
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportView
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PreCreateHook
import com.discord.panels.PanelState

class Radarr2View : NZB360Activity() {

    /**
     * Obtained through `viewModels()`, so it is scoped to this activity and outlives configuration
     * changes, while the activity itself is recreated.
     */
    val viewModel: Radarr2ViewModel by viewModels()
    private lateinit var binding: Radarr2ViewBinding
    /**
     * Read from the launching intent in onCreate. When true, back finishes this activity instead
     * of taking the base class's handling.
     */
    private var dashboardBack = false
    /**
     * Set only by the panel listeners. While true, the gesture-region methods update the map but
     * do not push it to the layout, and the listeners reapply it on close.
     */
    private var isPanelOpen = false
    /**
     * Passed to `Radarr2Screen` as state. It is turned off when either panel opens and turned back
     * on only in the delayed close coroutines.
     */
    val overscrollEnabled = mutableStateOf(true)
    /**
     * Keyed so that re-adding a key replaces its earlier rect. Only the values are sent to the
     * layout, as a list.
     */
    private val gestureRects = HashMap<String, Rect>()

    /**
     * Delivered on the main thread, and only while the activity is registered on the bus between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        if (!SettingsLauncherView.IsRadarrEnabled(applicationContext, false)) return
        // On a server switch the profile override is cleared, the host and API are reloaded and
        // the selected id is re-read. A full refresh and a history reload then follow.
        Radarr2ProfileOverride.clear()
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2API.reloadApi()
        selectedRadarrProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)
        viewModel.setEvent(Event.Refresh)
        viewModel.setEvent(Event.LoadHistory(true))
    }

    public override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so server-switch events reach this activity only
        // while it is started.
        Helpers.getBus().register(this)
    }

    public override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    override fun handleBackPressed(): Boolean {
        // An open view dialog takes priority and consumes the back press. The dashboard finish
        // comes next, and the base handling runs only when neither applies.
        if (viewModel.viewState.value.isViewDialogOpen) {
            viewModel.setEvent(Event.DismissViewDialog)
            return true
        }
        if (dashboardBack) { finish(); return true }
        return super.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus()
        // Runs after the window setup but before `super.onCreate`.
        PreCreateHook.run()
        super.onCreate(savedInstanceState)

        binding = Radarr2ViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BackButtonMenuEnabled = true
        // A missing intent or extra both yield false.
        dashboardBack = intent?.getBooleanExtra("dashboardBack", false) ?: false

        // Clears any override left from an earlier profile pick, then refreshes settings before
        // the host address and API are set up.
        Radarr2ProfileOverride.clear()
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)

        // The Tracearr host and API are prepared only when that module is enabled in the refreshed
        // settings.
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }
        Radarr2API.reloadApi()
        selectedRadarrProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)

        // Draw edge to edge with light system bar icons
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // `isNavigationBarContrastEnforced` exists only from API 29, hence the guard.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        // Configure overlapping panels
        overlapping_panels = binding.overlappingPanels
        // Must follow the `overlapping_panels` assignment above, because it registers listeners on
        // that layout.
        initGestureRegions()

        // Hydrate Compose UI
        binding.composeView.setContent {
            composeContent()
        }

        // Start data loading
        viewModel.initialLoad()
        // Runs after `initialLoad`, so a deep-linked detail screen opens on top of a screen that
        // has already begun loading.
        HandleIntent(intent)
    }

    // Gesture delegation for overlapping panels
    fun addGestureRegion(key: String, rect: Rect) {
        // With a panel open, the rect is only stored and takes effect when that panel reports
        // Closing or Closed.
        gestureRects[key] = rect
        if (!isPanelOpen) {
            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
        }
    }

    fun removeGestureRegion(key: String) {
        // Removing a key that is not present leaves the map unchanged, and the list is still
        // pushed when no panel is open.
        gestureRects.remove(key)
        if (!isPanelOpen) {
            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
        }
    }

    private fun initGestureRegions() {
        // Listener passed to k: on PanelState.Opened it locks the end panel closed; on PanelState.Closing it restores
        // gesture regions at once but unlocks both panels and re-enables overscroll only after 300
        // ms.
        overlapping_panels.registerStartPanelStateListeners(object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                when (panelState) {
                    PanelState.Closing -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                        // Launched in `lifecycleScope`, so the delayed unlock is cancelled if the
                        // activity is destroyed first. States not matched here fall through with
                        // no action.
                        lifecycleScope.launch {
                            delay(300)
                            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overscrollEnabled.value = true
                        }
                    }
                    PanelState.Opened -> {
                        isPanelOpen = true
                        // Gesture regions are emptied while the panel is open. Locking the end
                        // panel closed stops it from opening on top of the start panel.
                        overlapping_panels.setChildGestureRegions(emptyList())
                        overscrollEnabled.value = false
                        overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                    }
                    PanelState.Closed -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                    }
                }
            }
        })

        // Listener passed to j mirrors the one above with the start panel locked instead. On PanelState.Closing
        // the region restore is also delayed, by 20 ms, together with the unlock.
        overlapping_panels.registerEndPanelStateListeners(object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                when (panelState) {
                    PanelState.Opened -> {
                        isPanelOpen = true
                        overlapping_panels.setChildGestureRegions(emptyList())
                        overscrollEnabled.value = false
                        overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                    }
                    PanelState.Closed -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                    }
                    PanelState.Closing -> {
                        // Unlike the start listener, the regions are not restored at once. They
                        // return together with the unlocks after the 20 ms delay.
                        isPanelOpen = false
                        lifecycleScope.launch {
                            delay(20)
                            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overscrollEnabled.value = true
                        }
                    }
                }
            }
        })
    }

    // ── Menu / profile selection ──────────────────────────────────────
    private val selectedRadarrProfileId = mutableStateOf("")

    // ── Manual Import launcher ─────────────────────────────────────────
    private val manualImportLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) viewModel.setEvent(Event.Refresh)
    }

    // ── Actions ───────────────────────────────────────────────────────
    private fun applyRadarrProfileOverride(profileId: String) {
        // Used when a profile is picked from the menu. It updates the selection Compose observes
        // and reloads both the data and the history.
        Radarr2ProfileOverride.apply(applicationContext, profileId)
        selectedRadarrProfileId.value = profileId
        viewModel.setEvent(Event.Refresh)
        viewModel.setEvent(Event.LoadHistory(true))
    }

    // ── Compose content ───────────────────────────────────────────────
    @Composable
    private fun composeContent() {
        // Reading `viewState` through the delegate makes this content recompose on every state
        // change.
        val state by viewModel.viewState

        // Keyed on Unit, so the collector starts once when the content is composed and runs until
        // it leaves composition.
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is Effect.ShowMessage -> {
                        Toast.makeText(this@Radarr2View, effect.message, Toast.LENGTH_SHORT).show()
                    }
                    is Effect.LaunchTracearrUpgrade -> TracearrModuleGate.launchUpgrade(this@Radarr2View)
                    is Effect.LaunchGoPro -> {
                        val intent = Intent(this@Radarr2View, GoProView::class.java)
                        intent.putExtra("service", "Radarr")
                        startActivity(intent)
                    }
                }
            }
        }

        LaunchedEffect(Unit) {
            // Keyed on Unit, so this is attempted once per composition of the content.
            TracearrWatchHistorySyncBottomSheetFragment.showForMissingPersonalUser(this@Radarr2View)
        }

        // The callbacks are positional, so their order must match `Radarr2Screen`'s parameter
        // order. Inserting or reordering one shifts every later argument.
        Radarr2Screen(
            state,
            { event -> viewModel.setEvent(event) },
            { OpenNavBar() },
            {
                startActivity(ProfileScope.intent(this, PreferencesRadarrView::class.java,
                    Radarr2ProfileOverride.activeProfileId))
            },
            { startActivity(Intent(this, Radarr2AddMovieView::class.java)) },
            { query ->
                val intent = Intent(this, Radarr2AddMovieView::class.java)
                intent.putExtra("search_query", query)
                startActivity(intent)
            },
            { rect -> addGestureRegion("library_content", rect) },
            { removeGestureRegion("library_content") },
            { overlapping_panels.openStartPanel(false) },
            { overlapping_panels.openEndPanel(false) },
            overscrollEnabled,
            {
                // Open the active Radarr web UI, making sure the address ends with a slash
                val address: String = Radarr2ProfileOverride.activeAddress(this)
                    ?: GlobalSettings.RADARR_IP_ADDRESS
                val url = if (!address.endsWith("/")) "$address/" else address
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
            { manualImportLauncher.launch(Intent(this, Radarr2ManualImportView::class.java)) },
            { startActivity(Intent(this, Radarr2CollectionsView::class.java)) },
            selectedRadarrProfileId,
            { profileId -> applyRadarrProfileOverride(profileId) },
            { url -> CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url)) },
            { protocol -> OpenEndPaneForProtocol(protocol) },
        )
    }

    // ── Intent handling ───────────────────────────────────────────────
    private fun HandleIntent(intent: Intent?) {
        // A data URI carrying a `movieId` parameter wins and returns early even when the value is
        // not an int. For example, `movieId=abc` opens nothing and the extra is never checked.
        if (intent == null) return
        if (intent.data != null) {
            val params = handleCommonParams(intent.data!!)
            if (params.containsKey("movieId")) {
                params["movieId"]?.toIntOrNull()?.let {
                    startActivity(Intent(this, Radarr2MovieDetailView::class.java)
                        .putExtra("movieId", it))
                }
                return
            }
        }
        // -1 is the absent marker, so any id of 0 or more, 0 included, opens the detail screen.
        val movieId = intent.getIntExtra("movieId", -1)
        if (movieId > -1) {
            startActivity(Intent(this, Radarr2MovieDetailView::class.java)
                .putExtra("movieId", movieId))
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        // Called after `HandleIntent`, so later `getIntent` calls return this new intent.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2API.reloadApi()
        // The selected id comes from the active override when there is one, otherwise from the
        // current server name.
        Radarr2ProfileOverride.reapplyIfActive(this)
        val resolved = Radarr2ProfileOverride.activeProfileId
            ?: ServerManager.GetCurrentlySelectedServerName(this, true)
        // Compared before the assignment below overwrites the old value.
        val profileUnchanged = selectedRadarrProfileId.value == resolved
        selectedRadarrProfileId.value = resolved
        // initialLoad() in onCreate already loaded the data, so the first resume skips refreshing.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // Every later resume refreshes silently, and history reloads only if the profile changed.
        // For example, switching from profile A to B elsewhere and returning triggers both events.
        viewModel.setEvent(Event.RefreshSilent)
        if (!profileUnchanged) viewModel.setEvent(Event.LoadHistory(true))
    }

    /**
     * Declared after its use in onResume, but as a property initializer it is already true when
     * the activity is constructed.
     */
    private var isFirstResume = true
}
