package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.entities.Media

// The dashboard screen's bars and background as Kotlin calls them (Dashboard2Screen). Each one
// forwards, argument by argument in the Java function's order, to the composable in its Java
// *Kt class (TopAppBarKt, BottomNavBarKt, BackgroundImageLayerKt), with the current composer and
// "unknown" change flags.

/**
 * The dashboard's top bar (title, search field and its results). onOpenSettings gets the search
 * field's text, onSearch is the bar's back action, onActiveSearchModeChanged turns search mode on or
 * off; while hideTopBar is set the bar is drawn without its background.
 */
@Composable
fun DashboardTopAppBar(
    onEvent: (Contract.Event) -> Unit,
    title: String,
    onOpenSettings: (String) -> Unit,
    onSearch: () -> Unit,
    isInActiveSearchMode: Boolean,
    isSearchEngaged: Boolean,
    onActiveSearchModeChanged: (Boolean) -> Unit,
    pendingSearchQuery: Contract.PendingSearchQuery?,
    dashboardSearchResults: List<Media>,
    keywordSearchResults: List<BaseKeyword>,
    isInEditMode: Boolean,
    hideTopBar: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
) = TopAppBarKt.DashboardTopAppBar(
    onEvent,
    title,
    onOpenSettings,
    onSearch,
    isInActiveSearchMode,
    isSearchEngaged,
    onActiveSearchModeChanged,
    pendingSearchQuery,
    dashboardSearchResults,
    keywordSearchResults,
    isInEditMode,
    hideTopBar,
    scrollBehavior,
    currentComposer,
    0,
    0,
    0,
)

/**
 * The bottom tab bar: one item per tab, selectedTab highlighted; onTabSelected gets the tapped
 * index. onEditModeActivate and onHideMe are its two extra actions (the Java names them
 * onAddTabPress and onTryUnlock).
 */
@Composable
fun BottomNavBar(
    tabs: List<DashboardTab>,
    selectedTab: Int,
    isInEditMode: Boolean,
    isInSearchMode: Boolean,
    onTabSelected: (Int) -> Unit,
    onEditModeActivate: () -> Unit,
    onHideMe: () -> Unit,
) = BottomNavBarKt.BottomNavBar(
    tabs,
    selectedTab,
    isInEditMode,
    isInSearchMode,
    onTabSelected,
    onEditModeActivate,
    onHideMe,
    currentComposer,
    0,
)

/**
 * The screen's background: the watching-now fanart (backgroundImageUrl) when
 * useTraktLatestWatchedItem is set, otherwise a radial gradient of backgroundAccentColor into the
 * app background, sized by layerSize's width; topBarAlpha fades it as the content scrolls.
 */
@Composable
fun BackgroundImageLayer(
    useTraktLatestWatchedItem: Boolean,
    topBarAlpha: Float,
    backgroundImageUrl: String,
    layerSize: Size,
    backgroundAccentColor: Color,
    hideBackgroundGradient: Boolean,
) = BackgroundImageLayerKt.BackgroundImageLayer_qv6_RXM(
    useTraktLatestWatchedItem,
    topBarAlpha,
    backgroundImageUrl,
    // A Size as the JVM passes it: width's float bits high, height's low
    (layerSize.width.toRawBits().toLong() shl 32) or (layerSize.height.toRawBits().toLong() and 0xffffffffL),
    backgroundAccentColor.value.toLong(),
    hideBackgroundGradient,
    currentComposer,
    0,
    0,
)

/** The background layer's size: the screen's width (in px) by the layer's 422 dp height. */
@Composable
fun screenWidthLayerSize(): Size = with(LocalDensity.current) {
    Size(LocalConfiguration.current.screenWidthDp.dp.toPx(), 422.dp.toPx())
}
