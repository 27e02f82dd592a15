/*
 * Draws the Seerr screen: a scaffold with a top bar, a Requests/Issues bottom tab bar and a
 * floating add button, over a body that shows either an error view or filter menus plus a
 * pull-to-refresh list of cards. All data comes in through Contract.UIState, and every user action
 * goes back out as a Contract.Event through the single onEvent callback; nothing here changes the
 * state directly. The only local state is the selected tab index, dropdown expansion and animation
 * visibility flags. Item selection, refresh flags, filters, bottom sheets and notifications all
 * live in the UI state. Taps on the background, tab switches and list scrolling clear the
 * selection.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.AccessTimeFilled
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExposedDropdownMenuAnchorType as MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.BottomTabBar
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.PullToRefreshLazyColumn
import com.solvonix.nzb360.commoncomposeviews.TabBarItem
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.overseerr.api.Cast
import com.solvonix.nzb360.overseerr.api.Credits
import com.solvonix.nzb360.overseerr.api.Crew
import com.solvonix.nzb360.overseerr.api.ExternalIds
import com.solvonix.nzb360.overseerr.api.Genre
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.overseerr.api.Keyword
import com.solvonix.nzb360.overseerr.api.Media
import com.solvonix.nzb360.overseerr.api.MediaInfo
import com.solvonix.nzb360.overseerr.api.Movie
import com.solvonix.nzb360.overseerr.api.ProductionCompany
import com.solvonix.nzb360.overseerr.api.ProductionCountry
import com.solvonix.nzb360.overseerr.api.Provider
import com.solvonix.nzb360.overseerr.api.RelatedVideo
import com.solvonix.nzb360.overseerr.api.ReleaseDate
import com.solvonix.nzb360.overseerr.api.ReleaseResult
import com.solvonix.nzb360.overseerr.api.Releases
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.Season
import com.solvonix.nzb360.overseerr.api.SpokenLanguage
import com.solvonix.nzb360.overseerr.api.User
import com.solvonix.nzb360.overseerr.api.WatchProvider
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

/**
 * Base URL for backdrops and issue posters; the media path is appended to it as is. Request
 * posters use a w300 base written inline instead.
 */
private const val OVERSEERR_IMAGE_BASE = "https://image.tmdb.org/t/p/w500"

/**
 * Full-screen placeholder for an empty list, made of an icon and a bold caption that can still be
 * pulled to refresh. Pulling sends RefreshEverything, the same event the filled lists send.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyListView(refreshing: Boolean, text: String, icon: ImageVector, onEvent: (Contract.Event) -> Unit) {
    // Starts hidden so that AnimatedVisibility has a change to animate. If it started true, the
    // content would just appear without the fade and scale.
    var visible by remember { mutableStateOf(false) }
    // Runs once when this view enters composition and flips visibility on, so the enter animation
    // plays once each time the empty view is shown.
    LaunchedEffect(Unit) {
        visible = true
    }
    // refreshing drives the indicator; this view never clears it itself, so the owner of the state
    // must set it back to false when the refresh ends.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = { onEvent(Contract.Event.RefreshEverything) },
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.newBGColor), RectangleShape)
    ) {
        // Fades and scales in together; no exit is given, so the default exit applies if
        // visibility ever turns false.
        AnimatedVisibility(visible = visible, enter = fadeIn() + scaleIn()) {
            // The vertical scroll gives the pull-to-refresh nested-scroll gesture something to
            // drag, even though the content fits on screen.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The caption doubles as the icon's content description, so screen readers hear
                // the same text that is shown.
                Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(60.dp).align(Alignment.CenterHorizontally),
                    tint = colorResource(R.color.newCardTextColor)
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.newCardTextColor),
                    fontSize = 24.tdp,
                    fontWeight = FontWeight.Bold
                )
                // The 64dp trailing spacer is part of the centred group, so it pushes the icon and
                // caption upward from true centre.
                Spacer(Modifier.height(64.dp))
            }
        }
    }
}

/**
 * Centred error icon and message; the two buttons appear only when the error state asks for them.
 * onAction backs the Settings button and onError backs Retry; the screen wires these to opening
 * settings and to RefreshEverything.
 */
@Composable
fun ErrorView(state: ErrorState, onAction: () -> Unit, onError: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(64.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                modifier = Modifier.size(64.dp).align(Alignment.CenterHorizontally),
                tint = Color.White
            )
            Spacer(Modifier.height(12.dp))
            Text(
                state.errorMessage,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = NzB360Typography.bodyLarge
            )
            // Retry sits inside the same check as Settings, so an error without the flag shows
            // only the message and offers no way to retry from here.
            if (state.shouldShowSettingsButton) {
                Spacer(Modifier.height(12.dp))
                Button(onClick = { onAction() }) {
                    Text("Settings")
                }
                // Fixed 130dp width for Retry, while Settings sizes to its label.
                OutlinedButton(onClick = { onError() }, modifier = Modifier.width(130.dp)) {
                    Text("Retry")
                }
            }
        }
    }
}

/**
 * Read-only dropdown used for both the filter and the sort menus. The shown text comes only from
 * selected. Picking an option closes the menu and reports the choice, but the label only changes
 * once the caller passes the new value back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterMenu(modifier: Modifier, options: List<String>, icon: ImageVector, selected: String, onSelected: (String) -> Unit) {
    // Local to each menu instance, so the two menus in a filter row open and close independently.
    var expanded by remember { mutableStateOf(false) }
    // The clip gives the text field and its anchor the same 16dp rounding as the dropdown surface.
    Box(modifier = modifier.clip(RoundedCornerShape(16.dp))) {
        // The box toggles expanded on anchor taps; closing by choice or by tapping outside is
        // handled below.
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
            // onValueChange is empty because the field is read-only; the value is never typed.
            TextField(
                value = selected,
                onValueChange = { },
                modifier = Modifier.height(44.dp).fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
                readOnly = true,
                textStyle = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                leadingIcon = {
                    Icon(
                        imageVector = icon,
                        contentDescription = "Filter",
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = NColor.CardColor,
                    unfocusedContainerColor = NColor.CardColor,
                    focusedIndicatorColor = NColor.CardColor,
                    unfocusedIndicatorColor = NColor.CardColor,
                    focusedTrailingIconColor = NColor.OverseerrColorVeryBright,
                    unfocusedTrailingIconColor = NColor.OverseerrColorVeryBright
                )
            )
            // Menu styled like the cards, with a gray 1dp outline to separate it from the
            // background.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                shape = RoundedCornerShape(16.dp),
                containerColor = NColor.CardColor,
                border = BorderStroke(1.dp, Color.Gray)
            ) {
                // Options appear in list order. The current selection is not marked; only the
                // field label shows it.
                options.forEach { opt ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                opt,
                                style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 14.tdp)
                            )
                        },
                        onClick = {
                            expanded = false
                            onSelected(opt)
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        }
    }
}

/**
 * Issue filter and sort menus side by side, each taking half the width minus the 12dp gap. The
 * event carries the option label exactly as listed, for example "Most recent".
 */
@Composable
private fun IssueFilters(selectedOption: String, selectedIssueSort: String, onAction: (Contract.Event) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Status filter. Its labels must match what the state returns after capitalisation, or the
        // field shows a value that is not in the list.
        FilterMenu(
            modifier = Modifier.weight(1f),
            options = listOf("All", "Open", "Resolved"),
            icon = Icons.Filled.FilterList,
            selected = selectedOption.replaceFirstChar { it.titlecase(Locale.ROOT) },
            onSelected = { onAction(Contract.Event.FilterIssues(it)) }
        )
        Spacer(modifier = Modifier.width(12.dp))
        FilterMenu(
            modifier = Modifier.weight(1f),
            options = listOf("Most recent", "Last modified"),
            icon = Icons.AutoMirrored.Filled.Sort,
            selected = selectedIssueSort.replaceFirstChar { it.titlecase(Locale.ROOT) },
            onSelected = { onAction(Contract.Event.SortIssues(it)) }
        )
    }
}

/**
 * One 130dp card per issue. Tapping anywhere on it sends ViewIssue. The content is layered over a
 * faint backdrop image when one exists.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun IssueItem(issue: Issue, selectedIssue: Issue?, onIssueEvent: (Contract.Event) -> Unit) {
    Card(
        onClick = { onIssueEvent(Contract.Event.ViewIssue(issue)) },
        modifier = Modifier.fillMaxWidth().height(130.dp).padding(horizontal = 12.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.newCardColor))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // An empty backdrop path skips the image entirely, so the plain card colour shows
            // rather than a request for the bare base URL.
            if (issue.media.backdropPath.isNotEmpty()) {
                // Drawn at 20% opacity behind the text, with a 500ms crossfade as it loads.
                GlideImage(
                    model = OVERSEERR_IMAGE_BASE + issue.media.backdropPath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.2f,
                    transition = CrossFade(tween(500))
                )
            }
            // Called inside the Box, so its column and its overlay are both stacked children of
            // this Box, and the overlay draws on top of the content.
            IssueItemContent(issue, selectedIssue, onIssueEvent)
        }
    }
}

/**
 * Fills an issue card: poster, title, year, a season/episode line for shows, status and issue type
 * pills, and a creator row. It also emits the selection overlay as a sibling of the content
 * column, which relies on the caller being a Box so the overlay lies on top of the card.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun IssueItemContent(issue: Issue, selectedIssue: Issue?, onIssueEvent: (Contract.Event) -> Unit) {
    Column {
        Row {
            Spacer(Modifier.width(12.dp))
            // Posters are built from the same w500 base as backdrops, with Glide rounding the
            // bitmap to 8px on top of the 8dp clip.
            if (issue.media.posterPath.isNotEmpty()) {
                GlideImage(
                    model = OVERSEERR_IMAGE_BASE + issue.media.posterPath,
                    contentDescription = null,
                    modifier = Modifier.padding(top = 12.dp).clip(RoundedCornerShape(8.dp)).clipToBounds().width(66.dp),
                    transition = CrossFade,
                    requestBuilderTransform = { it.transform(RoundedCorners(8)) }
                )
            } else {
                Box(
                    Modifier.padding(top = 12.dp).clipToBounds().width(66.dp).aspectRatio(0.6666667f)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            Column {
                Spacer(Modifier.height(6.dp))
                // Long titles are cut to one line with an ellipsis so the fixed 130dp card height
                // holds.
                Text(
                    issue.media.title,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall
                )
                Row {
                    Text(
                        issue.media.year,
                        modifier = Modifier.padding(start = 12.dp, top = 6.dp),
                        style = NzB360Typography.titleSmall.copy(
                            color = colorResource(R.color.newCardTextColorBright),
                            fontSize = 14.tdp
                        )
                    )
                    // Matches the media type "tv" exactly; any other value, such as "movie", shows
                    // only the year.
                    if (issue.media.mediaType == "tv") {
                        Text(
                            "  \u2022  Season ",
                            modifier = Modifier.padding(top = 6.dp),
                            style = NzB360Typography.titleSmall.copy(
                                color = colorResource(R.color.newCardTextColorBright),
                                fontSize = 14.tdp
                            )
                        )
                        // Number chip: outer 4dp padding, then a 3dp downward shift to line up
                        // with the 6dp top padding of the labels, then a pill background with
                        // inner padding. The number is printed with toString as stored.
                        Text(
                            issue.problemSeason.toString(),
                            modifier = Modifier.padding(horizontal = 4.dp).offset(y = 3.dp)
                                .background(NColor.OverseerrColorBright, CircleShape)
                                .padding(horizontal = 7.dp, vertical = 3.dp),
                            style = NzB360Typography.bodySmall.copy(color = colorResource(R.color.white), fontSize = 12.tdp)
                        )
                        // The 6dp start padding separates "Episode" from the season chip before
                        // it.
                        Text(
                            "Episode ",
                            modifier = Modifier.padding(start = 6.dp, top = 6.dp),
                            style = NzB360Typography.titleSmall.copy(
                                color = colorResource(R.color.newCardTextColorBright),
                                fontSize = 14.tdp
                            )
                        )
                        Text(
                            issue.problemEpisode.toString(),
                            modifier = Modifier.padding(horizontal = 4.dp).offset(y = 3.dp)
                                .background(NColor.OverseerrColorBright, CircleShape)
                                .padding(horizontal = 7.dp, vertical = 3.dp),
                            style = NzB360Typography.bodySmall.copy(color = colorResource(R.color.white), fontSize = 12.tdp)
                        )
                    }
                }
                // Status pill first, then the issue type pill on the same row.
                Row {
                    StatusBox(issue)
                    // The -16dp x offset pulls the type pill back over the 12dp side padding that
                    // both pills carry, so they sit close together; the -2dp y offset lines it up
                    // with the status pill.
                    Box(
                        modifier = Modifier.offset(x = (-16).dp, y = (-2).dp).padding(12.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                    ) {
                        Row {
                            // issueTypeString is shown as is in a white-outlined pill, with no
                            // fill colour.
                            Text(
                                issue.issueTypeString,
                                modifier = Modifier.clip(RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                                style = NzB360Typography.bodySmall.copy(color = Color.White)
                            )
                        }
                    }
                }
                Row {
                    Spacer(Modifier.width(6.dp))
                    // The avatar string goes to Glide unchanged, without the image base, and is
                    // circle-cropped to an 18dp-high icon.
                    GlideImage(
                        model = issue.createdBy.avatar,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp, bottom = 3.dp).height(18.dp),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(CircleCrop()) }
                    )
                    Text(
                        issue.createdBy.displayName,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 14.tdp)
                    )
                    // Shown on one line with an ellipsis, after the display name.
                    Text(
                        issue.sexyTimeRequested,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(
                            color = colorResource(R.color.newCardTextColorBright),
                            fontSize = 14.tdp
                        )
                    )
                }
            }
        }
    }
    // Overlay with a view button, slid in for the selected issue
    AnimatedVisibility(
        visible = selectedIssue == issue,
        enter = slideInHorizontally(tween(140, easing = FastOutSlowInEasing)) { it / 2 },
        exit = slideOutHorizontally(tween(140, easing = LinearOutSlowInEasing)) { it }
    ) {
        // The overlay appears for the card whose issue equals the selected one, compared with ==.
        // It slides in from half its own width to the right and out by its full width, 140ms each
        // way. The transparent-to-black gradient darkens the right side so the button stays
        // readable over the artwork.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.Black)))
        ) {
            // A 200dp-wide strip pinned to the right edge and as tall as the card.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 4.dp, vertical = 12.dp)
                    .width(200.dp).fillMaxHeight(),
                horizontalArrangement = Arrangement.End
            ) {
                // Only status 1 issues, which StatusBox labels "Open", get the View button. Other
                // issues still get the gradient but no button.
                if (issue.status == 1) {
                    // Two weight-1 spacers plus the weight-1 button split the 200dp strip into
                    // thirds, so the button takes roughly the right-hand third, less its 5dp side
                    // padding.
                    Spacer(Modifier.weight(1f))
                    Spacer(Modifier.weight(1f))
                    // Sends the same ViewIssue event as tapping the card itself.
                    Button(
                        onClick = { onIssueEvent(Contract.Event.ViewIssue(issue)) },
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 3.dp).fillMaxHeight().weight(1f),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NColor.OverseerrColorBright.copy(alpha = 0.5f),
                            contentColor = Color.White
                        ),
                        border = BorderStroke(1.dp, NColor.OverseerrColorBright),
                        contentPadding = PaddingValues(18.dp)
                    ) {
                        Text("View")
                    }
                }
            }
        }
    }
}

/**
 * Issue list with its shimmer and empty states. Two effects are keyed on the list state, so they
 * start once and keep running as long as this list stays composed.
 */
@Composable
fun IssuesList(
    modifier: Modifier = Modifier, issues: List<Issue>, refreshing: Boolean, showLoading: Boolean,
    selectedIssue: Issue?, onIssueEvent: (Contract.Event) -> Unit
) {
    // Shared by the list below and both effects, so the effects watch the list that is actually
    // shown.
    val listState = rememberLazyListState()
    // Scrolling the list clears the current selection
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the scrolling flag changes. Each new drag or fling clears
        // the selection, and the false emission at the end of a scroll is ignored.
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) {
                onIssueEvent(Contract.Event.IssueItemSelected(null))
            }
        }
    }
    // Loads the movie or show of each issue that comes into view
    LaunchedEffect(listState) { issuesListEffect(listState, onIssueEvent) }
    // While loading, neither the list nor the empty view is composed. Only the shimmer below
    // shows.
    if (!showLoading) {
        if (issues.isNotEmpty()) {
            // The list gets this modifier with the background added, and listState is passed in so
            // that scrolling it drives the effects above.
            PullToRefreshLazyColumn(
                modifier.background(colorResource(R.color.newBGColor), RectangleShape),
                issues,
                { it.id },
                { onIssueEvent(Contract.Event.RefreshEverything) },
                refreshing,
                { item -> IssueItem(item, selectedIssue, onIssueEvent) },
                null,
                8.dp,
                listState
            )
        } else {
            // An empty issue list shows "No Issues" with a check icon, and pulling still
            // refreshes.
            EmptyListView(refreshing, "No Issues", Icons.Outlined.CheckCircle, onIssueEvent)
        }
    }
    // Kept outside the branch above so the shimmer can fade out after showLoading turns false.
    AnimatedVisibility(visible = showLoading, enter = fadeIn(), exit = fadeOut()) {
        LoadingShimmer()
    }
}

/**
 * Placeholder shown while loading: four blank cards stacked in a column, standing in for list
 * rows.
 */
@Composable
fun LoadingShimmer() {
    Column {
        for (i in 0 until 4) {
            ShimmerCard()
        }
    }
}

/**
 * Shared top bar. A non-empty title string takes priority over titleContent. Caller actions are
 * placed before the fixed settings icon. Every callback defaults to doing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Nzb360AppBar(
    title: String = "",
    titleContent: @Composable () -> Unit = {},
    backgroundColor: Color = Color.Transparent,
    onNavigationClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = {
            if (title.isNotEmpty()) {
                // When title is the empty default, this branch is skipped and titleContent is
                // drawn instead.
                Text(title, color = Color.White, style = NzB360Typography.titleLarge)
            } else {
                titleContent()
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // The navigation slot always shows a menu icon, whatever onNavigationClick does.
                Icon(Icons.Filled.Menu, contentDescription = null)
            }
        },
        actions = {
            actions()
            IconButton(onClick = onSettingsClick) {
                Icon(Icons.Filled.Settings, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor)
    )
}

/**
 * Root of the Seerr screen. It maps the selected tab to the Requests (0) or Issues (1) body, puts
 * the edit, issue or request sheet above it, and draws notifications on top. The view handles
 * navigation such as the drawer, settings, the web UI and the add-request flow. Everything else
 * goes out as events.
 */
@Composable
fun OverseerrScreen(view: OverseerrView, state: Contract.UIState, onEvent: (Contract.Event) -> Unit) {
    // The default tab setting is read only on first composition; after that the index lives here.
    // A value other than 0 or 1 would show no tab body.
    var selectedTab by remember { mutableStateOf(GlobalSettings.OVERSEERR_DEFAULT_TAB) }
    // Rebuilt on every composition, so the badge counts follow requestsCount and issuesCount in
    // the state.
    val tabItems = listOf(
        TabBarItem("Requests", Icons.Filled.AccessTimeFilled, Icons.Outlined.AccessTime, state.requestsCount),
        TabBarItem("Issues", Icons.Filled.Error, Icons.Outlined.ErrorOutline, state.issuesCount)
    )
    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // Tapping outside an item clears the current selection
            detectTapGestures(onTap = {
                onEvent(Contract.Event.RequestItemSelected(null))
                onEvent(Contract.Event.IssueItemSelected(null))
            })
        },
        topBar = {
            Nzb360AppBar(
                title = "Seerr",
                backgroundColor = NColor.BgColor,
                onNavigationClick = { view.OpenNavBar() },
                onSettingsClick = { view.launchSettings() },
                actions = {
                    IconButton(onClick = { view.launchWebUI() }) {
                        Icon(Icons.Filled.OpenInBrowser, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            BottomTabBar(selectedTab, tabItems, NColor.OverseerrColor, Color.White, NColor.CardColor) { index ->
                selectedTab = index
                // Switching tabs clears both selections. A selected request also opens its sheet
                // below, so this keeps that sheet and the issue overlay from carrying over into
                // the other tab.
                onEvent(Contract.Event.RequestItemSelected(null))
                onEvent(Contract.Event.IssueItemSelected(null))
            }
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = selectedTab == 0,
                enter = scaleIn(tween(300, easing = FastOutSlowInEasing)) + fadeIn(tween(300)),
                exit = scaleOut(tween(200, easing = LinearOutSlowInEasing)) + fadeOut(tween(200))
            ) {
                // Shown only on the Requests tab, scaling and fading in over 300ms and out over
                // 200ms.
                FloatingActionButton(
                    onClick = { view.launchAddRequest() },
                    containerColor = NColor.OverseerrColor,
                    contentColor = Color.White
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(padding)
                .background(colorResource(R.color.newBGColor), RectangleShape)
        ) {
            Column {
                // The body is chosen by tab index. Both tabs read the same errorState, so one
                // error replaces whichever list is showing.
                if (selectedTab == 0) {
                    if (state.errorState.isAnErrorState) {
                        // In the error view, Settings opens the settings screen and Retry sends
                        // RefreshEverything.
                        ErrorView(
                            state.errorState,
                            { view.launchSettings() },
                            { onEvent(Contract.Event.RefreshEverything) }
                        )
                    } else {
                        // The filter labels come from the state, so the menus show whatever the
                        // last FilterRequests or SortRequests event led the state to hold.
                        RequestFilters(state.currentRequestsFilterString, state.currentRequestsSortString, onEvent)
                        Spacer(Modifier.height(18.dp))
                        // shouldShowShimmerLoader is shared by both tabs, so loading shows the
                        // shimmer on either tab.
                        RequestsList(
                            requests = state.requestList,
                            refreshing = state.isRefreshingRequests,
                            showLoading = state.shouldShowShimmerLoader,
                            selectedRequest = state.selectedRequestItem,
                            onRequestEvent = onEvent
                        )
                    }
                } else if (selectedTab == 1) {
                    if (state.errorState.isAnErrorState) {
                        ErrorView(
                            state.errorState,
                            { view.launchSettings() },
                            { onEvent(Contract.Event.RefreshEverything) }
                        )
                    } else {
                        // Same layout as the Requests tab, using the issue filter strings and
                        // events.
                        IssueFilters(state.currentIssuesFilterString, state.currentIssuesSortString, onEvent)
                        Spacer(Modifier.height(18.dp))
                        IssuesList(
                            issues = state.issueList,
                            refreshing = state.isRefreshingIssues,
                            showLoading = state.shouldShowShimmerLoader,
                            selectedIssue = state.selectedIssueItem,
                            onIssueEvent = onEvent
                        )
                    }
                }
            }
            // At most one sheet is shown, with editing first, then viewing an issue, then a
            // selected request. The two !! calls require editRequestItem and viewIssueItem to be
            // set whenever their flags are true, or they throw.
            if (state.isEditingRequest) {
                EditRequestBottomSheet(state.editRequestItem!!, state.serverConfig, state.users, onEvent)
            } else if (state.isViewingIssue) {
                ViewIssueBottomSheet(state.viewIssueItem!!, state.issueCommentText, onEvent)
            } else if (state.selectedRequestItem != null) {
                // Here a non-null selected request alone opens its sheet, which is why the taps,
                // tab switches and scrolls that clear the selection also close it.
                ViewRequestBottomSheet(state.selectedRequestItem, state.serverConfig, onEvent)
            }
            // Composed last in the Box, so it draws above the lists and sheets at the bottom
            // centre; finishing it sends ClearNotification.
            Nzb360Notification(
                Modifier.align(Alignment.BottomCenter),
                state.notificationItem,
                onFinished = { onEvent(Contract.Event.ClearNotification) }
            )
        }
    }
}

/**
 * Request status filter and sort menus, built the same way as the issue filters but with seven
 * status options. Choices go out as FilterRequests and SortRequests carrying the listed label.
 */
@Composable
fun RequestFilters(selectedOption: String, selectedRequestSort: String, onAction: (Contract.Event) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        FilterMenu(
            modifier = Modifier.weight(1f),
            options = listOf("All", "Pending", "Approved", "Processing", "Failed", "Available", "Unavailable"),
            icon = Icons.Filled.FilterList,
            selected = selectedOption.replaceFirstChar { it.titlecase(Locale.ROOT) },
            onSelected = { onAction(Contract.Event.FilterRequests(it)) }
        )
        Spacer(modifier = Modifier.width(12.dp))
        FilterMenu(
            modifier = Modifier.weight(1f),
            options = listOf("Most recent", "Last modified"),
            icon = Icons.AutoMirrored.Filled.Sort,
            selected = selectedRequestSort.replaceFirstChar { it.titlecase(Locale.ROOT) },
            onSelected = { onAction(Contract.Event.SortRequests(it)) }
        )
    }
}

/**
 * One 130dp request card. A tap sends ViewRequest, and the content is layered over a faint
 * backdrop when one exists. The card does not emit a selection overlay the way issue cards do.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RequestItem(request: Request, selectedRequest: Request?, onRequestEvent: (Contract.Event) -> Unit) {
    Card(
        onClick = { onRequestEvent(Contract.Event.ViewRequest(request)) },
        modifier = Modifier.fillMaxWidth().height(130.dp).padding(horizontal = 12.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.newCardColor))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // An empty backdrop path skips the image, as in issue cards.
            if (request.media.backdropPath.isNotEmpty()) {
                GlideImage(
                    model = OVERSEERR_IMAGE_BASE + request.media.backdropPath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.2f,
                    transition = CrossFade(tween(500))
                )
            }
            // Gets the selected request as well, though its content draws no overlay.
            RequestItemContent(request, selectedRequest, onRequestEvent)
        }
    }
}

/**
 * Fills a request card: poster, title, year, status pill with season chips, and a requester row.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RequestItemContent(request: Request, selectedRequest: Request?, onRequestEvent: (Contract.Event) -> Unit) {
    Column {
        Row {
            Spacer(Modifier.width(10.dp))
            if (request.media.posterPath.isNotEmpty()) {
                // Request posters load at the smaller w300 size and show the blank_movie drawable
                // while loading, which issue posters do not.
                GlideImage(
                    model = "https://image.tmdb.org/t/p/w300" + request.media.posterPath,
                    contentDescription = null,
                    modifier = Modifier.width(66.dp).padding(top = 12.dp).clipToBounds().clip(RoundedCornerShape(8.dp)),
                    loading = placeholder(R.drawable.blank_movie),
                    transition = CrossFade,
                    requestBuilderTransform = { it.transform(RoundedCorners(8)) }
                )
            } else {
                Box(
                    Modifier.padding(top = 12.dp).clipToBounds().width(66.dp).aspectRatio(0.6666667f)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            Column {
                Spacer(Modifier.height(6.dp))
                // The end padding keeps an ellipsised title off the card edge.
                Text(
                    request.media.title,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall
                )
                Text(
                    request.media.year,
                    modifier = Modifier.padding(start = 12.dp, top = 6.dp),
                    style = NzB360Typography.titleSmall.copy(
                        color = colorResource(R.color.newCardTextColorBright),
                        fontSize = 14.tdp
                    )
                )
                Row {
                    StatusBox(request)
                    // Season chips appear only when the request lists seasons, which the preview's
                    // one-season request shows.
                    if (request.seasons.size > 0) {
                        Text(
                            "S: ",
                            modifier = Modifier.padding(start = 1.dp, top = 14.dp),
                            style = NzB360Typography.titleSmall.copy(
                                color = colorResource(R.color.newCardTextColorBright),
                                fontSize = 14.tdp
                            )
                        )
                        // A horizontal lazy row, so a request for many seasons scrolls inside the
                        // card instead of overflowing it.
                        LazyRow(
                            modifier = Modifier.offset(x = (-6).dp).fillMaxWidth().padding(start = 6.dp, top = 11.dp)
                        ) {
                            // Each chip shows one season number as a pill, like the issue season
                            // chip.
                            items(request.seasons) { season ->
                                Text(
                                    season.seasonNumber.toString(),
                                    modifier = Modifier.padding(horizontal = 2.dp)
                                        .background(NColor.OverseerrColorBright, CircleShape)
                                        .padding(horizontal = 7.dp, vertical = 3.dp),
                                    style = NzB360Typography.bodySmall.copy(
                                        color = colorResource(R.color.white),
                                        fontSize = 12.tdp
                                    )
                                )
                            }
                        }
                    }
                }
                Row {
                    Spacer(Modifier.width(6.dp))
                    // As in issue cards, the requester avatar goes to Glide unchanged and is
                    // circle-cropped.
                    GlideImage(
                        model = request.requestedBy.avatar,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp, bottom = 3.dp).height(18.dp),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(CircleCrop()) }
                    )
                    Text(
                        request.requestedBy.displayName,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 14.tdp)
                    )
                    // Unlike the issue card, this text has no line limit or ellipsis.
                    Text(
                        request.sexyTimeRequested,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        style = NzB360Typography.bodySmall.copy(
                            color = colorResource(R.color.newCardTextColorBright),
                            fontSize = 14.tdp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview of one request card. It builds the whole model graph with positional
 * constructor arguments, so any change to those constructors' parameter order or count must be
 * mirrored here. It passes no selection and a no-op event handler.
 */
@Preview
@Composable
fun RequestItemPreview() {
    val movie = Movie(
        1, false, 1000000, listOf(Genre(1, "Action")),
        listOf(RelatedVideo("YouTube", "abcd", "Trailer", 1080, "Trailer", "http://youtube.com/trailer")),
        "en", "Test Movie", 7.5, listOf(ProductionCompany(1, "Example Studios", "US", "/logo.png")),
        listOf(ProductionCountry("US", "United States")), "2023-01-01",
        Releases(
            listOf(
                ReleaseResult(
                    "US",
                    listOf(ReleaseDate("PG-13", listOf("descriptor"), "en", "note", "2023-01-01T12:00:00Z", 1))
                )
            )
        ),
        5000000L, listOf(SpokenLanguage("English", "en", "English")), "Released", "Black Lotus", false,
        8.0, 100, "//tdkCqOQ87ns39bWtzjJYsGTloH9.jpg", "http://example.com", "tt1234567",
        "This is a test movie.", "/y3AeW200hqGLxoPyHMDHpzudylz.jpg", 120, "The ultimate test movie.",
        Credits(
            listOf(Cast(1, "Hero", "credit1", 1, "Actor Name", 1, 2, "/profile.jpg")),
            listOf(Crew("credit2", "Direction", 2, "Director", "Director Name", 2, "/profile.jpg"))
        ),
        ExternalIds("fb123", "tt1234567", "ig123", "tw123"),
        MediaInfo(
            emptyList(), emptyList(), 1, "movie", 789, null, "tt1234567", 2, 1, "2023-01-01T12:00:00Z",
            "2023-01-02T12:00:00Z", "2023-01-03T12:00:00Z", "2023-01-04T12:00:00Z", "5", "6", "7", "8",
            "media-slug", "media-slug-4k", "rating123", "rating456", "jfmedia123", "jfmedia456", emptyList(),
            emptyList(), emptyList()
        ),
        listOf(
            WatchProvider(
                "US", "http://provider.com",
                listOf(Provider(1, "/logo.jpg", 1, "Provider Name")),
                listOf(Provider(1, "/logo.jpg", 1, "Provider Name"))
            )
        ),
        listOf(Keyword(1, "test"))
    )
    // This media wraps the movie above, so the card takes its title, year and artwork from these
    // objects.
    val media = Media(
        emptyList(), emptyList(), 456, "movie", 789, null, "tt1234567", 2, 1, "2023-01-01T12:00:00Z",
        "2023-01-02T12:00:00Z", "2023-01-03T12:00:00Z", "2023-01-04T12:00:00Z", 5, 6, 7, 8, "media-slug",
        "media-slug-4k", "rating123", "rating456", "jfmedia123", "jfmedia456", "http://example.com", movie,
        null
    )
    // One season, so the preview shows the "S:" row with a single chip.
    val seasons = listOf(Season(1, 1, null, null, null, null))
    val modifiedBy = User(
        1, listOf("warning"), 1, "modifier@example.com", "plexmodifier", "jellyfinmodifier",
        "modifier", "2023-02-01T12:00:00Z", 1, 1, "jfmodifier", "jfdevice", "jftoken", "plextoken",
        "https://gravatar.com/avatar/00000000000000000000000000000000?default=mm&size=200",
        "2023-01-01T12:00:00Z", "2023-01-02T12:00:00Z", 10, "Modifier Name"
    )
    // Its avatar is a relative path, and the card passes it to Glide as is.
    val requestedBy = User(
        1, listOf("warning"), 2, "requester@example.com", "plexrequester", "jellyfinrequester",
        "requester", "2023-02-01T12:00:00Z", 1, 2, "jfrequester", "jfdevice", "jftoken",
        "plextoken", "/avatar.jpg", "2023-01-01T12:00:00Z", "2023-01-02T12:00:00Z", 20, "Requester Name"
    )
    // Request built with the media, season and users above; its status and the media statuses
    // decide what StatusBox shows.
    val request = Request(
        123, 2, "2023-01-01T12:00:00Z", "2023-01-02T12:00:00Z", "movie", true, 1,
        2, "/movies", 1, emptyList(), false, media, seasons, modifiedBy, requestedBy, 1
    )
    // Null selection and an empty handler, so taps do nothing in the preview.
    RequestItem(request, null, { })
}

/**
 * Request list with its shimmer and empty states. It follows the same pattern as the issue list,
 * with two effects keyed on the list state and the same loading and empty rules.
 */
@Composable
fun RequestsList(
    modifier: Modifier = Modifier, requests: List<Request>, refreshing: Boolean, showLoading: Boolean,
    selectedRequest: Request?, onRequestEvent: (Contract.Event) -> Unit
) {
    val listState = rememberLazyListState()
    // Scrolling the list clears the current selection
    LaunchedEffect(listState) {
        // Emits only on changes to the scrolling flag. Each scroll start clears the request
        // selection, which also closes the request sheet on the screen.
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) {
                onRequestEvent(Contract.Event.RequestItemSelected(null))
            }
        }
    }
    // Loads the movie or show of each request that comes into view (its title, year and artwork)
    LaunchedEffect(listState) { requestsListEffect(listState, onRequestEvent) }
    // While loading, only the shimmer below is shown.
    if (!showLoading) {
        if (requests.isNotEmpty()) {
            // The same listState is passed in, so scrolling this list feeds both effects above.
            PullToRefreshLazyColumn(
                modifier.background(colorResource(R.color.newBGColor), RectangleShape),
                requests,
                { it.id },
                { onRequestEvent(Contract.Event.RefreshEverything) },
                refreshing,
                { item -> RequestItem(item, selectedRequest, onRequestEvent) },
                null,
                8.dp,
                listState
            )
        } else {
            // An empty request list shows "No Requests" with a clock icon, and pulling still
            // refreshes.
            EmptyListView(refreshing, "No Requests", Icons.Filled.AccessTime, onRequestEvent)
        }
    }
    // Outside the branch so the shimmer can fade out after loading ends.
    AnimatedVisibility(visible = showLoading, enter = fadeIn(), exit = fadeOut()) {
        LoadingShimmer()
    }
}

/**
 * Blank placeholder card. The 8dp vertical padding sits inside the 130dp height, so the visible
 * card is 130 − 2×8 = 114dp tall.
 */
@Composable
fun ShimmerCard() {
    Card(
        modifier = Modifier.fillMaxWidth().height(130.dp).padding(horizontal = 12.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.newCardColor))
    ) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Builds the coloured status pill for a Request or an Issue. Colour and label come from two
 * separate when blocks that must be kept in step, so a change to one branch usually needs the
 * matching change in the other. Any other type gets a white pill with no text.
 */
@Composable
private fun StatusBox(item: Any) {
    val text: String
    val color: Color
    // Request status 1 is pending, 2 and 5 are checked further against the media statuses, and 3
    // and 4 map to the red colour.
    if (item is Request) {
        color = when (item.status) {
            1 -> NColor.SABnzbd_Color
            // Order matters here: the two 4K checks run before the download check, so a 4K request
            // whose media status4k is 5 gets the dark green colour even when downloads are listed.
            2, 5 -> if (item.media.status == 5 && item.is4k && item.media.status4k == 5) {
                NColor.Nzb360GreenColorDark
            } else if (item.media.status == 5 && item.is4k && item.media.status4k == 3) {
                NColor.OverseerrColorBright
            } else if (item.media.downloadStatus.size > 0) {
                // Any download status entries mean in progress, which shares the dark green colour
                // with available media.
                NColor.Nzb360GreenColorDark
            } else if (item.media.status == 5) {
                NColor.Nzb360GreenColorDark
            } else {
                // Fallback for status 2 or 5 whose media is not available and has no downloads.
                NColor.OverseerrColorBright
            }
            3, 4 -> NColor.OverseerrRed
            else -> NColor.SABnzbd_Color
        }
        // Worked example: status 2, media status 5, not 4K, no downloads gives dark green
        // "Available". Status 5, media status 5, 4K with status4k 3 gives bright "4K Requested".
        text = when (item.status) {
            1 -> "Pending"
            // Media status 4 is tested first for the label but has no colour branch of its own. It
            // gets dark green if downloads are listed and the bright colour otherwise, both
            // labelled "Partially Available".
            2, 5 -> if (item.media.status == 4) {
                "Partially Available"
            } else if (item.media.status == 5 && item.is4k && item.media.status4k == 5) {
                "Available"
            } else if (item.media.status == 5 && item.is4k && item.media.status4k == 3) {
                "4K Requested"
            } else if (item.media.status != 5) {
                // Media that is not available reads "Processing" while downloads are listed and
                // "Requested" otherwise; the spinner below appears in the first case.
                if (item.media.downloadStatus.size > 0) "Processing" else "Requested"
            } else {
                "Available"
            }
            // Declined and failed share the red colour and differ only in their labels.
            3 -> "Declined"
            4 -> "Failed"
            else -> "Unknown"
        }
    } else if (item is Issue) {
        // Issue status 1 is open and 2 is resolved; any other value gets OverseerrColor with the
        // label "Unknown".
        color = when (item.status) {
            1 -> NColor.SABnzbd_Color
            2 -> NColor.OverseerrGreen
            else -> NColor.OverseerrColor
        }
        text = when (item.status) {
            1 -> "Open"
            2 -> "Resolved"
            else -> "Unknown"
        }
    } else {
        // Fallback for other types, which gives an empty white pill.
        color = Color.White
        text = ""
    }
    // Clipping before the background rounds the rectangular fill to a 12dp pill.
    Box(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp).clip(RoundedCornerShape(12.dp))
            .background(color, RectangleShape)
    ) {
        Row {
            Text(
                text,
                modifier = Modifier.clip(RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                style = NzB360Typography.bodySmall.copy(color = Color.White)
            )
            // The spinner is shown for requests with any download status entries. It has no
            // progress value, so it is the indeterminate kind that shows activity, not a
            // percentage.
            if (item is Request && item.media.downloadStatus.size > 0) {
                Spacer(Modifier.width(0.dp))
                // The 16dp size includes the top and end padding, which leaves a smaller ring
                // inside the white pill text row.
                CircularProgressIndicator(
                    modifier = Modifier.width(16.dp).height(16.dp).padding(top = 2.dp, end = 4.dp),
                    color = Color.White,
                    strokeWidth = 1.5.dp,
                    trackColor = Color.DarkGray
                )
            }
        }
    }
}
