/*
 * Hosts the second-generation dashboard in an activity: a Compose tree sits inside a view-binding
 * layout whose overlapping-panels container has a start and an end side panel. Dashboard2Screen
 * draws a Contract.UIState from Dashboard2ViewModel and sends each user action back as a
 * Contract.Event through viewModel.setEvent. The activity sends the view model more events from
 * several sources: panel listeners, deep-link intents, back presses, resume flags and
 * server-switch bus events. It also keeps a keyed map of card rectangles that it passes to the
 * panels layout as child gesture regions, clearing the map on tab switches. These gesture-region
 * methods use overlapping_panels, which onCreate assigns, so they can only run after onCreate.
 */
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
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.Dashboard2FullscreenContentScreen
import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayer
import com.solvonix.nzb360.dashboard2.composables.screenWidthLayerSize
import com.solvonix.nzb360.dashboard2.composables.BottomNavBar
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheet
import com.solvonix.nzb360.dashboard2.composables.ConfigTabBottomSheet
import com.solvonix.nzb360.dashboard2.composables.DashboardTopAppBar
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.toSerializableColor
import com.solvonix.nzb360.dashboard2.data.toSerializableImageVector
import com.solvonix.nzb360.databinding.Dashboard2ViewBinding
import com.solvonix.nzb360.helpers.NZB360Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.dashedBorder
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem
import com.solvonix.nzb360.helpers.handleCommonParams
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.runtime.MutableState
import android.content.SharedPreferences
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCard
import com.solvonix.nzb360.dashboard2.composables.cards.AllRecentlyDownloadedListCard
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCard
import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCard
import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceCard
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCard
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCard
import com.solvonix.nzb360.dashboard2.composables.cards.EvaluationVersionCard
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToDashboard2Card
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360Card
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCard
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCard
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCard
import com.solvonix.nzb360.dashboard2.composables.cards.QuickButtonsCard
import com.solvonix.nzb360.dashboard2.composables.cards.SectionCard
import com.solvonix.nzb360.dashboard2.composables.cards.ServerIssuesCard
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListCard
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCard
import com.solvonix.nzb360.dashboard2.composables.cards.TracearrStreamsCard
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNetworkCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidSummaryCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import unnamed.CardCallbacks
import unnamed.PopularIcon
import unnamed.RecentlyReleasedIcon
import unnamed.TrendingIcon
import unnamed.UpcomingIcon
import android.os.Bundle
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import unnamed.ActivitySetup
import androidx.navigation.compose.rememberNavController
import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract.Event
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Dashboard2View : NZB360Activity() {
    /**
     * Set in onCreate from the inflated layout; it supplies both the panels container and the
     * ComposeView.
     */
    private lateinit var binding: Dashboard2ViewBinding

    /**
     * Scoped to this activity, so its state outlives configuration changes such as the rotation
     * that swaps the bottom bar for the rail.
     */
    internal val viewModel: Dashboard2ViewModel by viewModels()

    /**
     * Child gesture regions keyed by the caller's tag, so a card that reports its position again
     * replaces its old rectangle instead of adding a second one. The values are pushed back to the
     * panels layout whenever a side panel closes.
     */
    private val gestureRects = HashMap<String, Rect>()

    /**
     * Holds only scroll position, the background URL holder and a drag flag of its own; everything
     * else comes from state. The current tab's cards, accent colour and hideTopBar drive most of
     * the screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Dashboard2Screen(state: Contract.UIState, onEvent: (Contract.Event) -> Unit = {}){
        // The tabs list is indexed directly, so selectedTab must be a valid index here or
        // composition throws.
        val currentTabStyle = state.tabs[state.selectedTab]

        // Landscape swaps the bottom bar for a navigation rail, and the refresh box below is
        // padded 80dp at the start edge to leave room for it.
        val showNavigationRail = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        val backgroundColor = MaterialTheme.colorScheme.background
        val scrollState = rememberScrollState()
        // Fades the background out over the first 400px of scrolling
        val topBarAlpha = remember { derivedStateOf { 1f - (scrollState.value / 400f).coerceIn(0f, 1f) } }
        // Becomes true once scrolling reaches 400px, where the alpha hits 0. At 200px, for
        // example, the alpha is 0.5 and this stays false. It is handed to DashboardContent as its
        // first argument.
        val isTopBarHidden = remember { derivedStateOf { topBarAlpha.value == 0f } }
        // A shared, writable holder: BackgroundImageLayer reads its value, and DashboardContent
        // receives the holder itself (under the parameter name searchQuery) and passes it to every
        // card it renders.
        val backgroundImageUrl = remember { mutableStateOf("") }
        var isDragging by remember { mutableStateOf(false) }
        val topBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

        // The bottom bar is drawn only in portrait, and only when edit mode is on or there is more
        // than one tab. With a single tab outside edit mode there is no tab strip at all. In that
        // case the edit button further down, shown when the top bar is hidden, is the way into
        // editing.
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
                screenWidthLayerSize(),
                backgroundAccentColor = currentTabStyle.accentColor.toColor(),
                hideBackgroundGradient = currentTabStyle.hideTopBar
            )

            // Pulling sends RefreshEverything, and the spinner follows state.isRefreshing, so the
            // view model alone decides when it stops.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = { onEvent(Contract.Event.RefreshEverything) },
                modifier = if (showNavigationRail) Modifier.padding(start = 80.dp) else Modifier
            ) {
                // Animates only when the tab changes between having no cards and having some. The
                // Column scrolls with the same scrollState that drives the top-bar alpha and that
                // AddNewCardBottomSheet also receives.
                AnimatedContent(targetState = currentTabStyle.cards.isEmpty()) { isEmpty ->
                    Column(modifier = Modifier.padding(paddingValues).verticalScroll(scrollState)) {
                        Spacer(modifier = Modifier.height(12.dp))

                        if (isEmpty) {
                            EmptyCardState(Modifier.align(Alignment.CenterHorizontally).fillMaxSize())
                        } else {
                            // The arguments are positional and land under different parameter
                            // names: isTopBarHidden arrives as twoPaneMode, isDragging as canEdit,
                            // the background URL holder as searchQuery and state.updateCount as
                            // tabIndex.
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

            // Editing takes precedence over adding. The current tab is sent with its id replaced
            // by its index in the tabs list, while a new tab starts with id -1, a placeholder
            // name, the Home icon and the green accent. Both branches pass isAddMode straight from
            // state.
            if(state.isInEditingATab) {
                ConfigTabBottomSheet(
                    tab = currentTabStyle.copy(id = state.selectedTab),
                    isAddMode = state.isAddingATab,
                    eventSender = onEvent
                )
            } else if (state.isAddingATab){
                ConfigTabBottomSheet(
                    tab = DashboardTab(
                        id = -1,
                        name = "Tab name",
                        icon = Icons.Default.Home.toSerializableImageVector(),
                        cards = listOf(),
                        accentColor = NColor.nzb360GreenColor.toSerializableColor()
                    ),
                    isAddMode = state.isAddingATab,
                    eventSender = onEvent
                )
            }

            if (state.isAddingACard) {
                // remember has no key, so the card types already on any tab are read when the
                // sheet first appears. The list stays fixed while the sheet is open, even if cards
                // are added meanwhile.
                val selectedCards = remember { state.tabs.flatMap { tab -> tab.cards.map { it.type } } }
                AddNewCardBottomSheet(onEvent, scrollState, selectedCards)
            }

            if (state.selectedCardToConfigure != null) {
                // The pair is (tab index, card index). Both are used to index lists directly, so
                // they must still be in range after any state change, unlike the fullscreen lookup
                // below, which uses getOrNull.
                val tabIndex = state.selectedCardToConfigure.first
                val cardIndex = state.selectedCardToConfigure.second
                val tab = state.tabs[tabIndex]
                val card = tab.cards[cardIndex]

                ConfigCardBottomSheet(state.selectedCardToConfigure, card, onEvent)
            }

            // A card's full-screen list: its header or View all names it (title, index in the tab)
            state.selectedFullscreenCardData?.let { (title, index) ->
                val card = currentTabStyle.cards.getOrNull(index)
                // When the stored index no longer exists in the current tab, card and its data are
                // passed as null instead of throwing. For example, index 5 on a tab with three
                // cards gives null.
                Dashboard2FullscreenContentScreen(title, card?.cardData, card, onEvent = onEvent)
            }

            // Drawn after the content, so it sits above it at the start edge. Its trailing lambda
            // is the long press, which toggles edit mode just as the bottom bar's onHideMe does.
            if (showNavigationRail)
                NavigationRailBar(
                    tabs = state.tabs,
                    selectedTab = state.selectedTab,
                    isInEditMode = state.isInEditMode,
                    { selectedTabIndex ->
                        if(selectedTabIndex != state.selectedTab)
                            // Switching to another tab drops every registered gesture region,
                            // because those rectangles belong to the old tab's cards. Reselecting
                            // the tab already shown keeps them, and SelectTab is still sent in
                            // both cases.
                            clearGestureRegions()
                        onEvent(Contract.Event.SelectTab(selectedTabIndex))
                    }
                ) { onEvent(Contract.Event.SetEditMode(!state.isInEditMode)) }
        }
    }

    @Composable
    private fun EmptyCardState(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .dashedBorder(NColor.CardTextColor.copy(alpha = 0.4f), RoundedCornerShape(12.dp), 3f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Image(
                painter = painterResource(id = R.drawable.cards),
                contentDescription = null,
                modifier = Modifier.padding(12.dp).size(88.dp),
                colorFilter = ColorFilter.tint(NColor.CardTextColor),
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Your Dashboard, your rules.",
                modifier = Modifier.padding(horizontal = 48.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = NColor.CardTextColorBright,
                    fontSize = 24.tdp,
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Add your first card to get started.",
                modifier = Modifier.padding(horizontal = 48.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = NColor.CardTextColor,
                    fontSize = 16.tdp,
                ),
            )
            Spacer(modifier = Modifier.height(44.dp))
        }
    }

    /**
     * Shared by onCreate and onNewIntent. The intent's data URI first goes to handleCommonParams.
     * Its "search" parameter, if present and not blank, then opens search with the trimmed query:
     * search=" dune " opens search for "dune". An intent without data, or a blank query, sends
     * nothing.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                handleCommonParams(this, data)
                var query: String? = null
                // Android's Uri.getQueryParameter throws UnsupportedOperationException for opaque,
                // non-hierarchical URIs. The empty catch leaves query null, so such a URI only
                // gets the common-parameter handling.
                try {
                    query = data.getQueryParameter("search")
                } catch (e: Exception) {
                }
                if (query != null && !query.isBlank()) {
                    viewModel.setEvent(Contract.Event.OpenSearchWithQuery(query.trim()))
                }
            }
        }
    }

    /**
     * The rail as Dashboard2Screen places it: labels and the Add item while editing. A tab choice
     * (Add is the index after the last tab, which the view model takes as "add a tab") goes to
     * onTabSelected; the rail sends no other event.
     */
    @Composable
    private fun NavigationRailBar(
        tabs: List<DashboardTab>,
        selectedTab: Int,
        isInEditMode: Boolean,
        onTabSelected: (Int) -> Unit,
        onLongPress: () -> Unit,
    ) = NavigationRailBar(
        showLabels = isInEditMode,
        tabs = tabs,
        onEvent = { event -> if (event is Contract.Event.SelectTab) onTabSelected(event.tab) else viewModel.setEvent(event) },
        currentTabIndex = selectedTab,
        onLongPress = onLongPress,
    )

    /**
     * Draws the rail. showLabels (edit mode, in the wrapper above) switches between a bordered
     * column sized to its content with labels, and an unlabelled column that fills the height.
     * Each item's icon has its own combinedClickable, because NavigationRailItem only reports
     * plain clicks. This way a long press on the icon reaches onLongPress, while a tap sends the
     * same SelectTab as the item's onClick.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun NavigationRailBar(
        showLabels: Boolean,
        tabs: List<DashboardTab>,
        onEvent: (Contract.Event) -> Unit,
        currentTabIndex: Int,
        onLongPress: () -> Unit,
    ) {
        NavigationRail {
            val columnModifier = if (showLabels) {
                Modifier
                    .padding(bottom = 24.dp)
                    .border(2.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                    .padding(vertical = 20.dp)
                    .verticalScroll(rememberScrollState())
            } else {
                Modifier
                    .fillMaxHeight()
                    .padding(bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
            }

            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Column(
                    modifier = columnModifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    tabs.forEachIndexed { index, tab ->
                        val isSelected = currentTabIndex == index
                        // Tabs without an icon fall back to Home. The accent colour is used for
                        // the selected indicator at half alpha and for the label when the tab is
                        // selected.
                        val item = BottomNavItem(
                            tab.name,
                            tab.icon?.toImageVector() ?: Icons.Default.Home,
                            tab.accentColor.toColor(),
                        )
                        // The positional arguments follow Material 3's order: selected icon,
                        // selected text, selected indicator, unselected icon, unselected text,
                        // disabled icon, disabled text.
                        val colors = NavigationRailItemColors(
                            Color.White,
                            NColor.CardTextColorBright,
                            item.accentColor.copy(alpha = 0.5f),
                            NColor.CardTextColor,
                            NColor.CardTextColor,
                            NColor.CardColorBright,
                            NColor.CardTextColor,
                        )
                        NavigationRailItem(
                            selected = isSelected,
                            onClick = { onEvent(Contract.Event.SelectTab(index)) },
                            icon = {
                                Icon(
                                    imageVector = item.icon,
                                    contentDescription = item.title,
                                    modifier = Modifier.combinedClickable(
                                        onClick = { onEvent(Contract.Event.SelectTab(index)) },
                                        onLongClick = { onLongPress() },
                                    ),
                                )
                            },
                            label = {
                                if (showLabels) {
                                    Text(
                                        text = item.title,
                                        color = if (isSelected) item.accentColor else NColor.CardTextColor,
                                    )
                                }
                            },
                            colors = colors,
                        )
                    }

                    // The Add item appears only while labels are shown and there are at most four
                    // tabs, so it is offered up to a fifth tab. It sends SelectTab with tabs.size,
                    // one past the last index: with three tabs it sends 3.
                    if (showLabels && tabs.size <= 4) {
                        val colors = NavigationRailItemColors(
                            Color.White,
                            NColor.CardTextColorBright,
                            NColor.CardColorBright,
                            NColor.CardTextColor,
                            NColor.CardTextColor,
                            NColor.CardColorBright,
                            NColor.CardTextColor,
                        )
                        NavigationRailItem(
                            selected = false,
                            onClick = { onEvent(Contract.Event.SelectTab(tabs.size)) },
                            icon = {
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = null,
                                    modifier = Modifier.combinedClickable(
                                        onClick = { onEvent(Contract.Event.SelectTab(tabs.size)) },
                                        onLongClick = { onLongPress() },
                                    ),
                                )
                            },
                            label = { Text("Add") },
                            colors = colors,
                        )
                    }
                }
            }
        }
    }

    /**
     * Called whenever either side panel opens. Only while the stored flag is false does it write
     * the preference as true, using commit (which writes synchronously before returning), and then
     * ask GlobalSettings to refresh. Calls made while the flag already reads true do nothing.
     */
    private fun setTutorialComplete() {
        if (GlobalSettings.CENTERSCREEN_GESTURE_TUTORIAL_COMPLETED == false) {
            val editor: SharedPreferences.Editor =
                ServerManager.GetGlobalSharedPreferences(applicationContext).edit()
            editor.putBoolean("centerscreen_gesture_tutorial_completed", true)
            editor.commit()
            GlobalSettings.RefreshSettings(this)
        }
    }

    // ─── Dashboard Content ────────────────────────────────────────────────────
    @Composable
    fun DashboardContent(
        twoPaneMode: Boolean, canEdit: Boolean, searchQuery: MutableState<String>,
        uiState: Contract.UIState, onEvent: (Contract.Event) -> Unit,
        cards: List<DashboardCard>, tabIndex: Int
    ) {
        // Each card's id is overwritten on every composition with (selected tab, position in this
        // list), so ids follow the current order. The third card on tab 1 gets (1, 2). RenderCard
        // then receives the same shared arguments for every card.
        cards.forEachIndexed { index, card ->
            card.id = Pair(uiState.selectedTab, index)
            RenderCard(index, card, twoPaneMode, canEdit, searchQuery, uiState, onEvent)
        }

        // In edit mode, 24dp of extra space is added after the last card, animating in and out as
        // the mode changes.
        AnimatedVisibility(visible = uiState.isInEditMode) {
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * DisableGesturePaneDetection, the bar colours and ActivitySetup.prepare all run before
     * super.onCreate. After that, the layout is inflated and set, and overlapping_panels is taken
     * from the binding before the listeners, the Compose content and the first loads use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DisableGesturePaneDetection()
        window.statusBarColor = getColor(R.color.newBGColor)
        setTransparentStatusBarPlus()
        window.navigationBarColor = getColor(R.color.newBGColor)
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        binding = Dashboard2ViewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        BackButtonMenuEnabled = true

        // Both panel listeners tell the view model through SetEitherPaneIsOpen and mark the
        // gesture tutorial complete when the panel opens. On close, they restore the card
        // rectangles from gestureRects.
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
        // When the start panel opens, it passes an empty list. The end panel instead sets a single
        // rectangle from the origin, ten million pixels on each side and far larger than any
        // screen, in place of the card regions.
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

        // parentEvent is collected from the view model as state. LaunchedEffect is keyed on it, so
        // handleParentEvent runs again for each new value. Every UI event from the screen goes to
        // viewModel.setEvent.
        binding.composeView.setContent {
            val parentEvent by viewModel.getParentEvent().collectAsState()
            LaunchedEffect(parentEvent) { handleParentEvent(parentEvent) }
            Dashboard2Screen(viewModel.viewState.value) { event -> viewModel.setEvent(event) }
        }
        // The layout is loaded without the refresh flag, and then every card on the current tab is
        // refreshed. A deep-link search is sent only after both calls.
        viewModel.loadDashboardConfig(isRefresh = false)
        viewModel.refreshEverythingOnCurrentTab(Dashboard2ViewModel.RefreshType.AllCards)

        HandleIntent(intent)
    }

    /**
     * Each back press closes one layer, in this order: edit mode, a fullscreen card, fullscreen
     * search results, then active search. Both fullscreen cases are closed by the same
     * SetFullscreenContentData(null, -1) event. Returning true marks the press as handled; the
     * inherited handling runs only when none of these is active.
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
     * Rectangles reported while a side panel is selected are dropped, not stored, so they cannot
     * replace the regions the open-panel listeners set. Otherwise the tag's entry is set or
     * replaced and the whole set is pushed again. With cards A and B registered, a move of A
     * replaces only A's rectangle, and both stay in the pushed list.
     */
    fun addGestureRegion(key: String, rect: Rect) {
        if (overlapping_panels.selectedPanel == OverlappingPanelsLayout.Panel.CENTER) {
            gestureRects[key] = rect
            overlapping_panels.setChildGestureRegions(gestureRects.map { it.value })
        }
    }

    /**
     * Empties both the layout's regions and the map, so a later panel close restores nothing until
     * cards report their positions again.
     */
    fun clearGestureRegions() {
        overlapping_panels.setChildGestureRegions(listOf())
        gestureRects.clear()
    }

    /**
     * Delivered on the main thread. A server switch reloads the dashboard layout with isRefresh =
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        viewModel.loadDashboardConfig(isRefresh = true)
    }

    /**
     * The search is handled first. setIntent then makes later getIntent calls return this intent
     * instead of the one that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // An unlock or a layout saved by the settings takes priority. If both kinds are set,
        // needsUpdate stays true and is handled on a later resume.
        if(ActivitiesBridge.moduleUnlocked || ActivitiesBridge.reloadDashboard){
            // One reload handles both the unlock flag and the reload flag, so both are cleared
            // together.
            viewModel.loadDashboardConfig(isRefresh = true)
            ActivitiesBridge.moduleUnlocked = false
            ActivitiesBridge.reloadDashboard = false
        }
        else if(ActivitiesBridge.needsUpdate) {
            // RefreshServiceLibraries method is called when returning
            viewModel.refreshServiceLibraries()
            ActivitiesBridge.needsUpdate = false
        }
    }

    /**
     * Registration is paired with unregistering in onStop, so server-switch events reach this
     * activity only while it is started.
     */
    override fun onStart() {
        super.onStart()
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    /**
     * Binds a card's (tab index, card index) into an edit callback. With position (1, 3), choosing
     * an option calls function(option to (1, 3)).
     */
    fun createOnEdit(function: (Pair<EditOption, Pair<Int, Int>>) -> Unit, cardPositions: Pair<Int, Int>): (EditOption) -> Unit {
        return fun(option: EditOption) {
            function(option to cardPositions)
        }
    }

    /**
     * Returns a new function object that passes the card through to function unchanged.
     */
    fun createOnDragReached(function: (DashboardCard) -> Unit): (DashboardCard) -> Unit {
        return fun(card: DashboardCard) {
            function(card)
        }
    }

    /**
     * Each call converts the node's bounds, in its parent's coordinates, to an
     * android.graphics.Rect and registers it under tag through addGestureRegion. Any earlier
     * rectangle for the same tag is replaced.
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
