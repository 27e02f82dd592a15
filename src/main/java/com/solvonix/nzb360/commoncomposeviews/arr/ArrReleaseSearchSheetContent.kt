/*
 * Draws the manual release search sheet and its sort menu. The sheet's height is the offset of an
 * AnchoredDraggableState that moves between a collapsed 88dp detent and a full one. Query, filter,
 * sort and expanded-row values are MutableState holders owned by the caller, and the content
 * writes them back. Saved defaults go to preferences under prefKey. Typed text reaches searchQuery
 * only after a short pause. The list's pointer handler and its nested scroll connection share
 * listAtTop, so scrolling the list can also move the sheet.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The release sheet itself, inside ArrReleaseSearchSheet's BoxWithConstraints: it slides up from
 * the bottom, rests collapsed (88dp) or full (88% of the height, dragged by its handle or by the
 * list's overscroll), opens fully once a search has finished loading, and lists the filtered and
 * sorted releases under a search field, the sort menu and the filter button.
 */
@Composable
internal fun BoxWithConstraintsScope.ArrReleaseSearchSheetContent(
    isLoading: Boolean,
    visibleState: MutableTransitionState<Boolean>,
    scope: CoroutineScope,
    releaseListState: LazyListState,
    accentColor: Color,
    searchQuery: MutableState<String>,
    releases: List<ArrReleaseUi>,
    filteredReleases: List<ArrReleaseUi>,
    onDismiss: () -> Unit,
    protocols: List<String>,
    resolutions: List<String>,
    sources: List<String>,
    maxSizeGb: Float,
    filterState: MutableState<ArrReleaseFilterState>,
    context: Context,
    prefKey: String,
    persistedFilterState: MutableState<PersistedReleaseFilterDefault>,
    sortDescending: MutableState<Boolean>,
    sortOption: MutableState<ArrReleaseSortOption?>,
    savedSortOption: MutableState<ArrReleaseSortOption?>,
    savedSortDescending: MutableState<Boolean>,
    onMessage: (String) -> Unit,
    grabbingGuid: String?,
    grabbedGuids: Set<String>,
    textInput: MutableState<String>,
    onGrab: (ArrReleaseUi) -> Unit,
    onOpenWeb: (ArrReleaseUi) -> Unit,
    pendingRelease: MutableState<ArrReleaseUi?>,
) {
    // All pixel sizes below are converted with this density, so they follow the device's scale.
    val density = LocalDensity.current
    // The collapsed detent in pixels, for example 88dp at density 2.75 gives 242px.
    val collapsedHeightPx = with(density) { 88.dp.toPx() }
    // The full sheet takes 88% of the available height, but never less than the collapsed one.
    val fullHeightPx = (with(density) { maxHeight.toPx() } * 0.88f).coerceAtLeast(collapsedHeightPx)
    // The drag offset is the sheet's height; it starts collapsed and keeps its detent when the
    // available height changes, only the anchors move.
    val detentState = remember { AnchoredDraggableState(ArrSearchSheetDetent.Collapsed) }
    // Keyed on both heights, so the anchors are set again with the new pair whenever either one
    // changes, for example after a rotation changes maxHeight.
    LaunchedEffect(collapsedHeightPx, fullHeightPx) { SheetAnchorsUpdate(detentState, collapsedHeightPx, fullHeightPx) }
    // A search that ended before the sheet's first frame has run too: opened on its releases, the
    // sheet opens fully (collapsed, its list has no height and shows no row).
    val hasStartedLoading = remember { mutableStateOf(releases.isNotEmpty()) }
    // The effect restarts on every change of isLoading, and each run hands that value and the
    // started-loading flag to ExpandSheetWhenLoaded.
    LaunchedEffect(isLoading) { ExpandSheetWhenLoaded(isLoading, detentState, hasStartedLoading) }
    // The offset is NaN until anchors exist, so the first frame draws the full height. For
    // example, a full height of 1800px at density 3 gives 600dp.
    val sheetHeight = with(density) {
        (if (detentState.offset.isNaN()) fullHeightPx else detentState.offset).toDp()
    }
    // Starts true. The pointer handler and the nested scroll connection both read and write this
    // one holder.
    val listAtTop = remember { mutableStateOf(true) }
    // Remembered once, so it keeps the same detent state, scope and listAtTop holder for as long
    // as the content stays composed.
    val nestedScrollConnection = remember { ReleaseListNestedScrollConnection(detentState, scope, listAtTop) }
    // The search field updates the query a moment after typing stops, so the list is not
    // filtered again on every key.
    LaunchedEffect(textInput.value) {
        // A new textInput value cancels this run and starts another. If "abc" is typed quickly,
        // only "abc" reaches searchQuery, 250ms after the last key.
        delay(250)
        searchQuery.value = textInput.value
    }
    // The guid of the one row whose details are open, or null when every row is closed.
    val expandedGuid = remember { mutableStateOf<String?>(null) }

    // The caller flips visibleState's target to slide the sheet in from, or out to, the bottom
    // edge.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideInVertically(spring(0.9f, 400f)) { it } + fadeIn(tween(300)),
        exit = slideOutVertically(tween(250)) { it } + fadeOut(tween(200)),
    ) {
        // The column's height is read from sheetHeight on every frame, so it follows the drag.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(NColor.cardColor),
        ) {
            // Only the handle strip drags the sheet. The direction is reversed because the offset
            // is the sheet's height, so dragging up must make it larger.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchoredDraggable(detentState, reverseDirection = true, orientation = Orientation.Vertical)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) { BottomSheetHandle(Modifier) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While the search runs it shows "Searching…". After that it shows the counts, for
                // example "12 of 40 releases".
                Text(
                    if (isLoading) "Searching…" else "${filteredReleases.size} of ${releases.size} releases",
                    style = nzB360Typography.titleSmall,
                    modifier = Modifier.weight(1f),
                )
                // ArrReleaseSearchSheet's sortDescending holds the ascending flag that sortedByOption and
                // the saved sort take.
                ArrReleaseSortMenu(sortOption, sortDescending, savedSortOption, savedSortDescending, accentColor) { option, ascending ->
                    persistSort(context, prefKey, option, ascending)
                    // Updating the saved values right after persisting makes the current sort
                    // equal the saved one, so the menu hides its "Save as default" button.
                    savedSortOption.value = option
                    savedSortDescending.value = ascending
                    onMessage("Sort saved as default")
                }
                // The three lambdas replace the live filter, save it as the default, and clear the
                // saved default.
                ArrReleaseFilterButton(
                    filterState.value, accentColor, resolutions, sources, protocols, 280.dp, persistedFilterState.value,
                    { filterState.value = it },
                    {
                        // Only resolutions and sources are stored. The default is then read back,
                        // so the button compares the filter with what was actually saved.
                        persistFilterDefault(context, prefKey, filterState.value.resolutions, filterState.value.sources)
                        persistedFilterState.value = loadPersistedFilterDefault(context, prefKey)
                    },
                    {
                        // Clearing resets both the saved default and the live filter to their
                        // empty states.
                        clearPersistedFilterDefault(context, prefKey)
                        persistedFilterState.value = PersistedReleaseFilterDefault()
                        filterState.value = ArrReleaseFilterState()
                    },
                )
                // Closing only calls onDismiss, and the sheet's visibility stays with the caller.
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, "Close", tint = NColor.cardTextColorBright) }
            }
            OutlinedTextField(
                value = textInput.value,
                onValueChange = { textInput.value = it },
                placeholder = { Text("Search releases or indexers") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = accentColor, cursorColor = accentColor),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
            // Six placeholder rows share one shimmer brush, so they animate in step.
            if (isLoading) {
                val brush = rememberArrShimmerBrush()
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(6) { ArrReleaseRowSkeleton(brush) }
                }
            } else if (filteredReleases.isEmpty()) {
                // Separates a search that found nothing from one whose results are all hidden by
                // the query or the filters.
                Text(
                    if (releases.isEmpty()) "No releases found" else "No releases match the search or filters",
                    style = nzB360Typography.bodyMedium,
                    color = NColor.cardTextColorBright,
                    modifier = Modifier.padding(20.dp),
                )
            } else {
                // Rows open their details one at a time; a rejected release asks before it is grabbed.
                val itemContent = ArrReleaseItemContent(
                    filteredReleases, accentColor, grabbingGuid, grabbedGuids, expandedGuid,
                    onGrab, onOpenWeb, onOpenWeb, pendingRelease,
                )
                // weight(1f) gives the list whatever height is left under the header and the
                // field. This is none when the sheet is collapsed.
                LazyColumn(
                    state = releaseListState,
                    contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .pointerInput(releaseListState) { with(ReleaseListPointerHandler(releaseListState, listAtTop)) { invoke() } }
                        .nestedScroll(nestedScrollConnection),
                ) {
                    // Rows are keyed by guid, so each row keeps its state when filtering or
                    // sorting moves it to another index.
                    items(filteredReleases.size, key = ArrReleaseItemKey({ it.guid }, filteredReleases)) { index ->
                        itemContent(this, index)
                    }
                }
            }
        }
    }
}

// Sort options of the release list; the chosen option sorts in its own direction first, and a
// second tap on it reverses the direction. The current sort can be saved as this list's default.
@Composable
private fun ArrReleaseSortMenu(
    sortOption: MutableState<ArrReleaseSortOption?>,
    sortAscending: MutableState<Boolean>,
    savedSortOption: MutableState<ArrReleaseSortOption?>,
    savedSortAscending: MutableState<Boolean>,
    accentColor: Color,
    onSaveDefault: (ArrReleaseSortOption, Boolean) -> Unit,
) {
    // Whether the dropdown is open. This is local to the menu, so it is lost when the menu leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) { Icon(Icons.Filled.Sort, "Sort", tint = NColor.cardTextColorBright) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Lists one item for each enum entry, in the order they are declared.
            ArrReleaseSortOption.entries.forEach { option ->
                val selected = (sortOption.value ?: ArrReleaseSortOption.WEIGHT) == option
                // The selected option shows an arrow for its direction and the accent colour.
                // Tapping it again flips the direction and then closes the menu.
                DropdownMenuItem(
                    text = {
                        Text(
                            option.label + if (selected) (if (sortAscending.value) " ↑" else " ↓") else "",
                            color = if (selected) accentColor else Color.White,
                        )
                    },
                    onClick = {
                        if (selected) sortAscending.value = !sortAscending.value
                        else {
                            // Changing to another option resets the direction to that option's own
                            // default, not the previous direction.
                            sortOption.value = option
                            sortAscending.value = option.defaultAscending
                        }
                        expanded = false
                    },
                )
            }
            // A null option counts as WEIGHT, the same rule that marks the selected item.
            val current = sortOption.value ?: ArrReleaseSortOption.WEIGHT
            // The button appears only when the current sort differs from the saved one. For
            // example, if WEIGHT descending is saved and the user picks WEIGHT ascending, the
            // button appears.
            if (current != savedSortOption.value || sortAscending.value != savedSortAscending.value) {
                // Hands the current option and direction to the caller, then closes the menu.
                TextButton(onClick = { onSaveDefault(current, sortAscending.value); expanded = false }) {
                    Text("Save as default", color = accentColor)
                }
            }
        }
    }
}
