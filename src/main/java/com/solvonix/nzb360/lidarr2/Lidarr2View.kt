/*
 * Hosts the Lidarr screen. It points Lidarr2API at the current server or a chosen profile, renders
 * Lidarr2Screen in a Compose view driven by Lidarr2ViewModel, and forwards deep links or extras to
 * the album and artist detail screens. Creating the activity, applying a profile, receiving a
 * server-switch event and resuming each repeat the same sequence: refresh settings, set the host,
 * reload the API, then send events to the view model. Side panels and the tracked gesture regions
 * share the isPanelOpen flag, so regions reach the panels layout only while no panel is open.
 */
package com.solvonix.nzb360.lidarr2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesLidarrView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2ViewBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailView
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PreCreateSetup
import unnamed.CustomTabOpener

class Lidarr2View : NZB360Activity() {

    /**
     * Lateinit and assigned in onCreate, so reading it before setContentView throws.
     */
    private lateinit var binding: Lidarr2ViewBinding

    /**
     * Activity-scoped via viewModels(). Its viewState feeds Lidarr2Screen, and its effect flow
     * drives the toasts.
     */
    val viewModel: Lidarr2ViewModel by viewModels()

    /**
     * Read from the launching intent's dashboardBack extra. When true, back finishes this activity
     * and skips the base handling.
     */
    private var dashboardBack = false
    /**
     * Set true on a panel's Opened state and false on Closing or Closed. While it is true, region
     * changes are only stored.
     */
    private var isPanelOpen = false

    // --- Gesture regions ---
    // Regions by key; handed to the panels layout while no side panel is open.
    private val gestureRects = HashMap<String, Rect>()

    /**
     * Stores or replaces the rect under its key, so repeated calls with one key update it rather
     * than adding a duplicate. The full current set is re-sent each time. While a panel is open,
     * the rect is sent later by the Closing and Closed handlers.
     */
    fun addGestureRegion(key: String, rect: Rect) {
        gestureRects[key] = rect
        if (!isPanelOpen) {
            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
        }
    }

    /**
     * Removing an absent key leaves the map unchanged, but the list is still re-sent when no panel
     * is open.
     */
    fun removeGestureRegion(key: String) {
        gestureRects.remove(key)
        if (!isPanelOpen) {
            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
        }
    }

    // False while a side panel is open, true again once the panels are unlocked
    val overscrollEnabled = mutableStateOf(true)
    /**
     * Shown as the selected profile. It holds either the override id or the current server name
     * and is resynced on create, server switch, override and resume.
     */
    private val selectedLidarrProfileId = mutableStateOf("")

    /**
     * Opens at most one detail screen per intent. In a data URI, artistId beats albumId. Without a
     * usable URI id, an albumId extra beats an artistId extra. Non-numeric URI values fail
     * toIntOrNull and fall through to the extras, and extras of -1 (the default) or lower are
     * ignored. Example: URI params artistId=abc and albumId=7 open album 7.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent == null) return
        intent.data?.let { uri ->
            val params = handleCommonParams(this, uri)
            val artistId = params["artistId"]?.toIntOrNull()
            if (artistId != null) { startActivity(Intent(this, Lidarr2ArtistDetailView::class.java).putExtra("artistId", artistId)); return }
            val albumId = params["albumId"]?.toIntOrNull()
            if (albumId != null) { startActivity(Intent(this, Lidarr2AlbumDetailView::class.java).putExtra("albumId", albumId)); return }
        }
        val albumId = intent.getIntExtra("albumId", -1)
        if (albumId > -1) { startActivity(Intent(this, Lidarr2AlbumDetailView::class.java).putExtra("albumId", albumId)); return }
        val artistId = intent.getIntExtra("artistId", -1)
        if (artistId > -1) { startActivity(Intent(this, Lidarr2ArtistDetailView::class.java).putExtra("artistId", artistId)); return }
    }

    /**
     * Applies the override before marking it selected and sending the refresh, history and missing
     * events.
     */
    private fun applyLidarrProfileOverride(profileId: String) {
        Lidarr2ProfileOverride.apply(applicationContext, profileId)
        selectedLidarrProfileId.value = profileId
        viewModel.setEvent(Contract.Event.Refresh)
        viewModel.setEvent(Contract.Event.LoadHistory(true))
        viewModel.setEvent(Contract.Event.LoadMissing(true))
    }

    override fun handleBackPressed(): Boolean {
        if (dashboardBack) { finish(); return true }
        return super.handleBackPressed()
    }

    /**
     * Window colours and PreCreateSetup.prepare run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus()
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        binding = Lidarr2ViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BackButtonMenuEnabled = true
        dashboardBack = intent?.getBooleanExtra("dashboardBack", false) ?: false

        // Start without any profile override.
        Lidarr2ProfileOverride.clear()
        // Runs settings refresh, host selection and API reload in the same order as onResume and
        // the server-switch handler.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()

        // With the override cleared, the selection starts as the current server's name.
        selectedLidarrProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)

        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(window, binding.root)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
        // isNavigationBarContrastEnforced exists only from API 29 (Q), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Must be assigned before initGestureRegions registers listeners and before any Compose
        // callback opens a panel.
        overlapping_panels = binding.overlappingPanels

        initGestureRegions()

        binding.composeView.setContent {
            val uiState by viewModel.viewState

            // Keyed on Unit, so one collector starts when the composition enters and shows each
            // ShowMessage effect as a short toast.
            LaunchedEffect(Unit) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is Contract.Effect.ShowMessage ->
                            Toast.makeText(this@Lidarr2View, effect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Callbacks are passed positionally, so their order must match Lidarr2Screen's
            // parameter list.
            Lidarr2Screen(
                uiState,
                { viewModel.setEvent(it) },
                { OpenNavBar() },
                {
                    // Opens settings scoped to the active override id, which is null when no
                    // override is set.
                    startActivity(
                        ProfileScope.intent(
                            this@Lidarr2View,
                            PreferencesLidarrView::class.java,
                            Lidarr2ProfileOverride.activeProfileId
                        )
                    )
                },
                { startActivity(Intent(this@Lidarr2View, Lidarr2AddView::class.java)) },
                { query ->
                    startActivity(Intent(this@Lidarr2View, Lidarr2AddView::class.java).apply { putExtra("search_query", query) })
                },
                { id ->
                    startActivity(Intent(this@Lidarr2View, Lidarr2ArtistDetailView::class.java).putExtra("artistId", id))
                },
                { id ->
                    startActivity(Intent(this@Lidarr2View, Lidarr2AlbumDetailView::class.java).putExtra("albumId", id))
                },
                { rect -> addGestureRegion("library_content", rect) },
                { removeGestureRegion("library_content") },
                { overlapping_panels.openStartPanel(false) },
                { overlapping_panels.openEndPanel(false) },
                { protocol -> OpenEndPaneForProtocol(protocol) },
                overscrollEnabled,
                selectedLidarrProfileId,
                {
                    val addr = Lidarr2ProfileOverride.activeAddress(this@Lidarr2View) ?: GlobalSettings.LIDARR_IP_ADDRESS
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (addr.endsWith("/")) addr else "$addr/")))
                },
                { startActivity(Intent(this@Lidarr2View, Lidarr2ManualImportView::class.java)) },
                { url -> openCustomTab(url) },
                { profileId -> applyLidarrProfileOverride(profileId) },
            )
        }

        // The initial load starts before HandleIntent, so a detail screen opened from the intent
        // stacks over a screen that is already loading.
        viewModel.initialLoad()
        HandleIntent(intent)
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. A switch made while
     * stopped is picked up when onResume re-reads the selected server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        // A server switch drops any profile override, repeats the onCreate setup and reloads all
        // three lists.
        Lidarr2ProfileOverride.clear()
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        selectedLidarrProfileId.value = ServerManager.GetCurrentlySelectedServerName(this, true)
        viewModel.setEvent(Contract.Event.Refresh)
        viewModel.setEvent(Contract.Event.LoadHistory(true))
        viewModel.setEvent(Contract.Event.LoadMissing(true))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        // The intent is handled first. setIntent then makes later getIntent calls return the new
        // one.
        setIntent(intent)
    }

    /**
     * Lets the first onResume skip the reload events, since it directly follows onCreate's initial
     * load.
     */
    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        // Re-applies any active override on top of the freshly reloaded API.
        Lidarr2ProfileOverride.reapplyIfActive(this)

        val activeId = Lidarr2ProfileOverride.activeProfileId
            ?: ServerManager.GetCurrentlySelectedServerName(this, true)
        // Compared before overwriting, so history reloads only when the override id or server name
        // actually changed.
        val profileChanged = selectedLidarrProfileId.value != activeId
        selectedLidarrProfileId.value = activeId

        // The first resume only syncs the selected id.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // Returning to this screen: refresh silently, reload missing items, and
        // reload history as well when the active profile changed.
        viewModel.setEvent(Contract.Event.RefreshSilent)
        viewModel.setEvent(Contract.Event.LoadMissing(true))
        if (profileChanged) {
            viewModel.setEvent(Contract.Event.LoadHistory(true))
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the activity is
        // started.
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    /**
     * The start and end listeners mirror each other. On Opened they clear the regions, disable
     * overscroll and lock the opposite panel closed. On Closing they restore the regions. On
     * Closed they unlock both panels and re-enable overscroll after a delay. The start panel
     * restores its regions at once and unlocks after 300 ms. The end panel does both after 20 ms.
     */
    private fun initGestureRegions() {
        val startListener = object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panel: PanelState) {
                when (panel) {
                    PanelState.Opened -> {
                        isPanelOpen = true
                        // Clear gesture regions while the panel is open
                        overlapping_panels.setChildGestureRegions(emptyList())
                        overscrollEnabled.value = false
                        // Locking the end panel closed keeps it from opening over the open start
                        // panel.
                        overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                    }
                    PanelState.Closing -> {
                        isPanelOpen = false
                        // Restore tracked gesture regions
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                    }
                    PanelState.Closed -> {
                        isPanelOpen = false
                        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                        // Unlock both panels after a short delay
                        lifecycleScope.launch {
                            // Keeps both panels locked for 300 ms after closing. The coroutine
                            // runs in lifecycleScope, so it is cancelled if the activity is
                            // destroyed first.
                            delay(300)
                            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                            overscrollEnabled.value = true
                        }
                    }
                    else -> {}
                }
            }
        }

        val endListener = object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panel: PanelState) {
                when (panel) {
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
                        // Regions come back with the unlock, 20 ms after Closed, rather than
                        // immediately as on the start side.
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
        }

        // Registered once, from onCreate.
        overlapping_panels.registerStartPanelStateListeners(startListener)
        overlapping_panels.registerEndPanelStateListeners(endListener)
    }

    /**
     * Backs the screen's URL callback by opening the link through CustomTabOpener.
     */
    private fun openCustomTab(url: String) { CustomTabOpener.getInstance().open(this, Uri.parse(url)) }
}
