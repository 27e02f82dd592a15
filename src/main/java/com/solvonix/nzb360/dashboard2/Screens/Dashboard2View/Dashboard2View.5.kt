package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.CenterPointOfScreen
import com.solvonix.nzb360.commoncomposeviews.MeasurementUnit
import com.solvonix.nzb360.commoncomposeviews.isTabletSizedScreen
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.rememberIsPaused

class Dashboard2View : NZB360Activity() {

    private fun setTutorialComplete() {
        // Writes the flag only once; commit() stores it synchronously, so the preference is saved
        // before the settings are refreshed.
        if (GlobalSettings.CENTERSCREEN_GESTURE_TUTORIAL_COMPLETED == false) {
            val editor: SharedPreferences.Editor =
                ServerManager.GetGlobalSharedPreferences(applicationContext).edit()
            editor.putBoolean("centerscreen_gesture_tutorial_completed", true)
            editor.commit()
            GlobalSettings.RefreshSettings(this)
        }
    }

    // ─── Screen ────────────────────────────────────────────────────────────────
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Dashboard2Screen(
        uiState: Contract.UIState = Contract.UIState(),
        onEvent: (Contract.Event) -> Unit = {}
    ) {
        val searchQuery = remember { mutableStateOf("") }
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        val scrollState = rememberScrollState()
        val isPaused = rememberIsPaused()
        // Read here so this screen recomposes when the pause state changes
        isPaused.value

        // Reset the scroll position whenever another tab is selected
        LaunchedEffect(uiState.selectedTab) {
            // Zeroing heightOffset re-expands a collapsed top bar for the new tab.
            scrollBehavior.state.heightOffset = 0f
            scrollState.scrollTo(0)
        }
        // Reselecting the current tab scrolls back to the top
        LaunchedEffect(uiState.selectedTabReselectedCount) {
            scrollState.animateScrollTo(0)
        }

        val centerPoint = CenterPointOfScreen(MeasurementUnit.PX)
        // derivedStateOf makes readers recompose only when the at-top flag flips, not on every
        // scrolled pixel.
        val canEdit = remember { derivedStateOf { scrollState.value == 0 } }
        // True whenever the content is scrolled away from the top, the exact inverse of canEdit.
        val showDeleteTabDialog = remember { derivedStateOf { !canEdit.value } }
        // Two panes need the foldable setting plus either edit mode or a tab count other than one.
        // A lone tab outside edit mode stays single-pane even on tablets.
        val twoPaneMode = if (GlobalSettings.DASHBOARD_ENHANCED_FOLDABLE_SUPPORT &&
            (uiState.isInEditMode || uiState.tabs.size != 1))
        {
            isTabletSizedScreen(LocalConfiguration.current)
        } else {
            false
        }

        // Expects at least one tab and a valid selectedTab, or indexing throws. The top bar
        // collapses with the content only outside edit mode and when the tab shows it.
        val scaffoldModifier = if (!uiState.isInEditMode && !uiState.tabs[uiState.selectedTab].hideTopBar) {
            Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
        } else {
            Modifier
        }
        Scaffold(
            modifier = scaffoldModifier,
            topBar = { TopBar(uiState, onEvent, false, scrollBehavior) },
            bottomBar = { BottomBar(twoPaneMode, uiState, onEvent) },
            floatingActionButton = { FloatingActionButtons(uiState, onEvent) },
            containerColor = Color.Transparent,
        ) { innerPadding ->
            renderScaffoldContent(
                innerPadding = innerPadding,
                uiState = uiState,
                canEdit = canEdit,
                searchQuery = searchQuery,
                centerPoint = centerPoint,
                twoPaneMode = twoPaneMode,
                onEvent = onEvent,
                scrollState = scrollState,
                showDeleteTabDialog = showDeleteTabDialog,
                isPaused = isPaused,
            )
        }
    }

    // ─── Dashboard Content ────────────────────────────────────────────────────
    @Composable
    fun DashboardContent(
        twoPaneMode: Boolean, canEdit: Boolean, searchQuery: MutableState<String>,
        uiState: Contract.UIState, onEvent: (Contract.Event) -> Unit,
        cards: List<DashboardCard>, tabIndex: Int
    ) {
        // Each card's id is overwritten on every composition with (selected tab, position), so
        // moving a card changes its id.
        cards.forEachIndexed { index, card ->
            card.id = Pair(uiState.selectedTab, index)
            RenderCard(index, card, twoPaneMode, canEdit, searchQuery, uiState, onEvent)
        }

        // The extra bottom space in edit mode fades in and out instead of jumping.
        AnimatedVisibility(visible = uiState.isInEditMode) {
            Spacer(Modifier.height(24.dp))
        }
    }

    // ─── Navigation Rail ──────────────────────────────────────────────────────
    @Composable
    fun NavigationRailBar(
        tabs: List<DashboardTab>,
        selectedTab: Int,
        isInEditMode: Boolean,
        onTabSelected: (Int) -> Unit,
        onEditClick: () -> Unit = {},
        onAddTabClick: () -> Unit
    ) {
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        // On short screens (height up to 420dp) with the top bar visible, the rail is pushed down
        // 70dp. Otherwise it starts at the top. selectedTab must index into tabs.
        val navRailContainerHeight = if (!tabs[selectedTab].hideTopBar && screenHeightDp <= 420) {
            70.0f
        } else {
            0.0f
        }
        NavigationRail(
            modifier = Modifier.padding(top = navRailContainerHeight.dp),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            header = null,
            content = {
                tabs.forEachIndexed { index, tab ->
                    NavigationRailItem(
                        selected = selectedTab == index,
                        onClick = { onTabSelected(index) },
                        icon = { Icon(tab.icon, null) },
                        label = { Text(tab.name) }
                    )
                }
                if (isInEditMode) {
                    // The add-tab item comes after all tabs and only in edit mode, so it never
                    // shifts tab indices passed to onTabSelected.
                    NavigationRailItem(
                        selected = false,
                        onClick = onAddTabClick,
                        icon = { Icon(Icons.Default.Add, null) }
                    )
                }
            }
        )
    }
}
