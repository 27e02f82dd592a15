package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController

import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract.Event
import com.solvonix.nzb360.databinding.Dashboard2ViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Dashboard2View : NZB360Activity() {
    private lateinit var binding: Dashboard2ViewBinding

    // Gesture regions
    private val gestureRects = hashMapOf<String, Rect>()

    val viewModel: Dashboard2ViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        DisableGesturePaneDetection()
        window.statusBarColor = getColor(R.color.newBGColor)
        setTransparentStatusBarPlus()
        window.navigationBarColor = getColor(R.color.newBGColor)
        ActivitySetup.beforeCreate()
        super.onCreate(savedInstanceState)
        binding = Dashboard2ViewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        BackButtonMenuEnabled = true

        overlapping_panels = binding.overlappingPanels
        overlapping_panels.registerStartPanelStateListeners(object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                // Event callback for panel state changes
                if (panelState == PanelState.Opened) {
                    // Disable gesture detection
                    overlapping_panels.setChildGestureRegions(listOf())
                    setTutorialComplete()
                    viewModel.setEvent(Event.SetEitherPaneIsOpen(true))
                }
                else {
                    // Re-enable gesture detection
                    overlapping_panels.setChildGestureRegions(
                        gestureRects.map { it.value }
                    )
                    viewModel.setEvent(Event.SetEitherPaneIsOpen(false))
                }
            }
        })
        // Unlike the listener above, opening this panel makes one gesture region far larger than
        // any screen, so every touch falls inside a child region. Closing it restores the stored
        // rectangles.
        overlapping_panels.registerEndPanelStateListeners(object : OverlappingPanelsLayout.PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                // Event callback for panel state changes
                if (panelState == PanelState.Opened) {
                    // Disable gesture detection
                    overlapping_panels.setChildGestureRegions(
                        listOf(
                            Rect(
                                0,
                                0,
                                10000000,
                                10000000
                            )))
                    setTutorialComplete()
                    viewModel.setEvent(Event.SetEitherPaneIsOpen(true))
                }
                else {
                    // Re-enable gesture detection
                    overlapping_panels.setChildGestureRegions(
                        gestureRects.map { it.value }
                    )
                    viewModel.setEvent(Event.SetEitherPaneIsOpen(false))
                }
            }
        })

        binding.composeView.setContent {
            val mainNavController = rememberNavController()
            Dashboard2Content(mainNavController)
        }
        viewModel.loadDashboardConfig()
        viewModel.refreshEverythingOnCurrentTab(Dashboard2ViewModel.RefreshType.AllCards)
        lifecycleScope.launch {
            viewModel.parentEvent.collectLatest { event ->
                if (event == ParentEvent.OpenCardSettings) {
                    val intent = UnifiedCardSettingsView.createIntent(
                        this@Dashboard2View,
                        viewModel.dashboardConfig.value.pages.flatMap { it.cards }) {
                        viewModel.loadDashboardConfig()
                        viewModel.refreshEverythingOnCurrentTab()
                    }
                    startActivity(intent)
                }
            }
        }

        HandleIntent(intent)
    }

    /**
     * Each press undoes one level, checked in this order: edit mode, then fullscreen card, then
     * fullscreen search, then search mode. Only when none applies does the base class handle it.
     */
    override fun handleBackPressed(): Boolean {
        if (viewModel.viewState.value.isInEditMode) {
            viewModel.setEvent(Event.SetEditMode(false))
            return true
        }
        if (viewModel.viewState.value.selectedFullscreenCardData != null) {
            viewModel.setEvent(Event.SetFullscreenContentData(null, -1))
            return true
        }
        // Clears the fullscreen content with the same event as the card branch above.
        if (viewModel.viewState.value.fullscreenSearchData != null) {
            viewModel.setEvent(Event.SetFullscreenContentData(null, -1))
            return true
        }
        if (viewModel.viewState.value.isInActiveSearchMode) {
            viewModel.setEvent(Event.SetActiveSearchMode(false))
            return true
        }
        else return super.handleBackPressed()
    }

    /**
     * Regions are only recorded while the center panel is selected. Positions reported while a
     * side panel is open are dropped and not replayed later.
     */
    fun addGestureRegion(key: String, rect: Rect) {
        if (overlapping_panels.selectedPanel == OverlappingPanelsLayout.Panel.CENTER) {
            // Keyed by tag, so a composable that moves replaces its old rectangle instead of
            // adding another one.
            gestureRects[key] = rect
            overlapping_panels.setChildGestureRegions(gestureRects.map { it.value })
        }
    }

    fun clearGestureRegions() {
        overlapping_panels.setChildGestureRegions(listOf())
        gestureRects.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        viewModel.loadDashboardConfig(hideCards = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        // Stored after handling so a later read of intent returns this newest one, not the launch
        // intent.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // An unlock takes priority. If both flags are set, needsUpdate stays true and is handled
        // on a later resume.
        if(ActivitiesBridge.moduleUnlocked){
            viewModel.loadDashboardConfig(hideCards = true)
            ActivitiesBridge.moduleUnlocked = false
        }
        else if(ActivitiesBridge.needsUpdate) {
            // RefreshServiceLibraries method is called when returning
            viewModel.refreshServiceLibraries()
            ActivitiesBridge.needsUpdate = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so server switches posted while the activity
        // is stopped are not delivered here.
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    /**
     * Binds this card's position pair, so the callback receives both the chosen option and which
     * card it applies to.
     */
    fun createOnEdit(function: (Pair<EditOption, Pair<Int, Int>>) -> Unit, cardPositions: Pair<Int, Int>): (EditOption) -> Unit {
        return fun(option: EditOption) {
            function(option to cardPositions)
        }
    }

    fun createOnDragReached(function: (DashboardCard) -> Unit): (DashboardCard) -> Unit {
        return fun(card: DashboardCard) {
            function(card)
        }
    }

    /**
     * The rectangle is in the parent's coordinates, not the screen's.
     */
    fun createOnPositioned(tag: String): (LayoutCoordinates) -> Unit {
        return fun(layoutCoordinates: LayoutCoordinates) {
            addGestureRegion(
                tag,
                layoutCoordinates.boundsInParent().toAndroidRect()
            )
        }
    }

}
