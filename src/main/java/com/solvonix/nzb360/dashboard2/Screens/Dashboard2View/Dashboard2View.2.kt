package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.Intent
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.dashedBorder
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.handleCommonParams

class Dashboard2View : NZB360Activity() {

    @Composable
    private fun Dashboard2Screen(state: Contract.UIState, onEvent: (Contract.Event) -> Unit) {
        // Held with remember, not rememberSaveable, so the open search state resets on recreation
        // such as rotation. It is passed as MutableState so the content can toggle it.
        val searchOpen = remember { mutableStateOf(false) }

        // Screen size bits are masked out of screenLayout, so both LARGE and XLARGE count as
        // pad-or-larger, while SMALL, NORMAL and UNDEFINED do not.
        val isPadOrLarger = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

        Scaffold(
            topBar = {
                Row {
                    IconButton(onClick = { onEvent(Contract.Event.ShowRequiresUpgrade()) }) {
                        Icon(Icons.Default.Star, contentDescription = null)
                    }
                    // Flips edit mode from the current state on every tap.
                    IconButton(onClick = { onEvent(Contract.Event.SetEditMode(!state.isInEditMode)) }) {
                        Icon(Icons.Filled.Edit, contentDescription = null)
                    }
                }
            },
            floatingActionButton = {
                // Add-card button, only shown while the dashboard is in edit mode
                AnimatedVisibility(
                    visible = state.isInEditMode,
                    enter = fadeIn() + scaleIn(spring(0.5f, 200f), 0.7f),
                ) {
                    // Grows from 70% size on a spring with damping 0.5 and stiffness 200, together
                    // with a fade-in. No exit is given, so the default exit applies.
                    FloatingActionButton(
                        onClick = { onEvent(Contract.Event.AddACard) },
                        shape = FloatingActionButtonDefaults.shape,
                        containerColor = NColor.Nzb360GreenColorDark,
                        contentColor = Color.White,
                        elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            },
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // The same screen-size flag fills both leading arguments.
                DashboardContent(
                    isPadOrLarger,
                    isPadOrLarger,
                    searchOpen,
                    state,
                    onEvent,
                    state.currentCards,
                    state.selectedTabIndex,
                )
            }
        }
    }

    @Composable
    private fun EmptyCardState(modifier: Modifier = Modifier) {
        // Padding comes before dashedBorder, so the dashed outline sits 24dp in from the sides and
        // 12dp from the top and bottom.
        Column(
            modifier = modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .dashedBorder(NColor.CardTextColor.copy(alpha = 0.4f), RoundedCornerShape(12.dp), 3.dp),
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
     * A null intent, or one without a data URI, does nothing. Common parameters are applied before
     * the search query is read.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                handleCommonParams(this, data)
                var query: String? = null
                // getQueryParameter throws for opaque URIs such as "mailto:x". The exception is
                // swallowed, leaving query null, so no search opens.
                try {
                    query = data.getQueryParameter("search")
                } catch (e: Exception) {
                }
                // Blank queries are ignored, and the query is trimmed before being sent, e.g.
                // "?search=%20dune%20" opens search with "dune".
                if (query != null && !query.isBlank()) {
                    viewModel.setEvent(Contract.Event.OpenSearchWithQuery(query.trim()))
                }
            }
        }
    }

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
            // Padding before the border leaves a 24dp gap below the outline, and padding after it
            // gives 20dp inside. This column wraps its content, while the unlabelled one fills the
            // height. Both scroll when the tabs overflow.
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

            // CenterStart keeps a column shorter than the rail vertically centered.
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Column(
                    modifier = columnModifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Tab indices are list positions, so currentTabIndex must use the same order.
                    // An out-of-range index leaves no item selected.
                    tabs.forEachIndexed { index, tab ->
                        val isSelected = currentTabIndex == index
                        val item = BottomNavItem(
                            tab.name,
                            tab.icon?.toImageVector() ?: Icons.Default.Home,
                            tab.accentColor.toColor(),
                        )
                        // Positional order is selected icon, selected text, indicator, unselected
                        // icon, unselected text, disabled icon, disabled text. The indicator takes
                        // the tab accent at half alpha.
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
                                    contentDescription = item.name,
                                    modifier = Modifier.combinedClickable(
                                        onClick = { onEvent(Contract.Event.SelectTab(index)) },
                                        onLongClick = { onLongPress() },
                                    ),
                                )
                            },
                            label = {
                                if (showLabels) {
                                    Text(
                                        text = item.name,
                                        color = if (isSelected) item.accentColor else NColor.CardTextColor,
                                    )
                                }
                            },
                            colors = colors,
                        )
                    }

                    // Add is offered only in labelled mode and only while there are at most 4
                    // tabs. Adding can reach a fifth tab, after which the item disappears.
                    if (showLabels && tabs.size <= 4) {
                        // Same colors as the tab items, except the indicator uses CardColorBright,
                        // since this item is never selected.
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
                            onClick = { onEvent(Contract.Event.AddTab) },
                            icon = {
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = null,
                                    modifier = Modifier.combinedClickable(
                                        onClick = { onEvent(Contract.Event.AddTab) },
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
}
