package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.res.Configuration
import android.graphics.Rect
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheet
import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayer
import com.solvonix.nzb360.dashboard2.composables.BottomNavBar
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheet
import com.solvonix.nzb360.dashboard2.composables.ConfigTabBottomSheet
import com.solvonix.nzb360.dashboard2.composables.DashboardTopAppBar
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.toSerializableColor
import com.solvonix.nzb360.dashboard2.data.toSerializableImageVector
import com.solvonix.nzb360.databinding.Dashboard2ViewBinding
import com.solvonix.nzb360.helpers.NZB360Activity

class Dashboard2View : NZB360Activity() {
    private lateinit var binding: Dashboard2ViewBinding

    private val viewModel: Dashboard2ViewModel by viewModels()

    /**
     * Keyed by string; clearGestureRegions is called whenever the user switches to a different
     * tab.
     */
    private val gestureRects = HashMap<String, Rect>()

    /**
     * Draws the dashboard from UIState alone and sends every user action back through onEvent.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Dashboard2Screen(state: Contract.UIState, onEvent: (Contract.Event) -> Unit = {}){
        // Assumes tabs is non-empty and selectedTab is a valid index into it; otherwise this
        // throws before anything is drawn.
        val currentTabStyle = state.tabs[state.selectedTab]

        // Landscape uses the navigation rail instead of the bottom bar.
        val showNavigationRail = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        val backgroundColor = MaterialTheme.colorScheme.background
        val scrollState = rememberScrollState()
        // Fades the background out over the first 400px of scrolling
        val topBarAlpha = remember { derivedStateOf { 1f - (scrollState.value / 400f).coerceIn(0f, 1f) } }
        // Becomes true only once scrolling reaches 400px and alpha hits exactly 0, e.g. 200px
        // gives alpha 0.5, still visible.
        val isTopBarHidden = remember { derivedStateOf { topBarAlpha.value == 0f } }
        // The MutableState itself is handed to DashboardContent, so it can change the image that
        // BackgroundImageLayer draws.
        val backgroundImageUrl = remember { mutableStateOf("") }
        var isDragging by remember { mutableStateOf(false) }
        val topBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

        Scaffold(
            containerColor = Color.Transparent,
            modifier = Modifier.fillMaxSize(),
            topBar = {
                DashboardTopAppBar(
                    onEvent = onEvent,
                    title = "",
                    onOpenSettings = {},
                    onSearch = {},
                    isInActiveSearchMode = state.isInActiveSearchMode,
                    isSearchEngaged = state.isFetchingUniversalSearchQuery,
                    onActiveSearchModeChanged = { isInSearchMode ->
                        onEvent(
                            Contract.Event.SetActiveSearchMode(
                                isInSearchMode
                            )
                        )
                    },
                    pendingSearchQuery = state.pendingSearchQuery,
                    dashboardSearchResults = state.dashboardSearchResults,
                    keywordSearchResults = state.keywordSearchResults,
                    isInEditMode = state.isInEditMode,
                    hideTopBar = currentTabStyle.hideTopBar,
                    scrollBehavior = topBarScrollBehavior
                )
            },
            bottomBar = {
                if (!showNavigationRail && (state.isInEditMode || state.tabs.size != 1))
                    BottomNavBar(
                        tabs = state.tabs,
                        selectedTab = state.selectedTab,
                        isInEditMode = state.isInEditMode,
                        isInSearchMode = state.isInActiveSearchMode,
                        onTabSelected = { selectedTabIndex ->
                            if(selectedTabIndex != state.selectedTab)
                                clearGestureRegions()
                            onEvent(Contract.Event.SelectTab(selectedTabIndex))
                        },
                        onEditModeActivate = { onEvent(Contract.Event.SetEditMode(true)) },
                        onHideMe = { onEvent(Contract.Event.SetEditMode(!state.isInEditMode)) }
                    )
            }
        ) { paddingValues->
            BackgroundImageLayer(
                useTraktLatestWatchedItem = state.showWatchingNowSyncedBackground,
                topBarAlpha.value,
                backgroundImageUrl.value,
                backgroundColor,
                backgroundAccentColor = currentTabStyle.accentColor.toColor(),
                hideBackgroundGradient = currentTabStyle.hideTopBar
            )

            // In landscape the content is shifted 80dp from the start edge, where
            // NavigationRailBar is drawn.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = { onEvent(Contract.Event.RefreshEverything) },
                modifier = if (showNavigationRail) Modifier.padding(start = 80.dp) else Modifier
            ) {
                // Keyed on emptiness only, so the transition runs when a tab switches between
                // empty and non-empty, not on every card change.
                AnimatedContent(targetState = currentTabStyle.cards.isEmpty()) { isEmpty ->
                    Column(modifier = Modifier.padding(paddingValues).verticalScroll(scrollState)) {
                        Spacer(modifier = Modifier.height(12.dp))

                        if (isEmpty) {
                            EmptyCardState(Modifier.align(Alignment.CenterHorizontally).fillMaxSize())
                        } else {
                            DashboardContent(
                                isTopBarHidden.value,
                                isDragging,
                                backgroundImageUrl,
                                state,
                                onEvent,
                                currentTabStyle.cards,
                                state.updateCount
                            )
                        }

                        // Without a top bar, a single tab still needs a way into edit mode
                        if (currentTabStyle.hideTopBar && state.tabs.size == 1) {
                            // Shown only when the top bar is hidden and the bottom bar is absent,
                            // leaving no other route into edit mode.
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(end = 12.dp, bottom = 12.dp),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                Button(
                                    onClick = { onEvent(Contract.Event.SetEditMode(true)) },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = NColor.cardColor,
                                        contentColor = Color.White
                                    )
                                ) {
                                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }

            // Editing wins over adding; if both flags are set, the edit sheet is shown with
            // isCreatingNew true.
            if(state.isInEditingATab) {
                ConfigTabBottomSheet(
                    tab = currentTabStyle.copy(id = state.selectedTab),
                    isCreatingNew = state.isAddingATab,
                    onEvent = onEvent
                )
            } else if (state.isAddingATab){
                ConfigTabBottomSheet(
                    tab = DashboardTab(
                        id = -1,
                        name = "Tab name",
                        icon = Icons.Default.Home.toSerializableImageVector(),
                        cards = listOf(),
                        iconColor = NColor.nzb360GreenColor.toSerializableColor()
                    ),
                    isCreatingNew = state.isAddingATab,
                    onEvent = onEvent
                )
            }

            if (state.isAddingACard) {
                // Keyless remember takes one snapshot of card types across all tabs when the sheet
                // enters composition. Cards added while it stays open are not reflected, but
                // closing and reopening it recomputes the list.
                val selectedCards = remember { state.tabs.flatMap { tab -> tab.cards.map { it.type } } }
                AddNewCardBottomSheet(onEvent, scrollState, selectedCards)
            }

            if (state.selectedCardToConfigure != null) {
                // Both indices must still point at an existing tab and card, or the lookups below
                // throw.
                val tabIndex = state.selectedCardToConfigure.first
                val cardIndex = state.selectedCardToConfigure.second
                val tab = state.tabs[tabIndex]
                val card = tab.cards[cardIndex]

                ConfigCardBottomSheet(state.selectedCardToConfigure, card, onEvent)
            }

            if (showNavigationRail)
                NavigationRailBar(
                    tabs = state.tabs,
                    selectedTab = state.selectedTab,
                    isInEditMode = state.isInEditMode,
                    { selectedTabIndex ->
                        if(selectedTabIndex != state.selectedTab)
                            // Called only when a different tab is chosen; tapping the current tab
                            // leaves the regions as they are.
                            clearGestureRegions()
                        onEvent(Contract.Event.SelectTab(selectedTabIndex))
                    }
                ) { onEvent(Contract.Event.SetEditMode(!state.isInEditMode)) }
        }
    }
}
