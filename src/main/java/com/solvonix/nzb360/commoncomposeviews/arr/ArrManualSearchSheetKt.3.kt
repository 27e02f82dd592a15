package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.solvonix.nzb360.commoncomposeviews.NColor
import java.util.Locale

/**
 * Bottom sheet listing releases from an *arr backend's manual search.
 * Sort and filter defaults are loaded from the persisted prefs stored under [prefKey].
 */
@Composable
fun ArrReleaseSearchSheet(
    visible: Boolean,
    accentColor: Color,
    isLoading: Boolean,
    releases: List<ArrReleaseUi>,
    header: String?,
    downloadingKeys: Set<String>,
    prefKey: String,
    onDismiss: () -> Unit,
    onDownload: (ArrReleaseUi) -> Unit,
    onReleaseAction: (ArrReleaseUi) -> Unit,
    onMessage: (String) -> Unit = {},
) {
    // The transition starts hidden and its target follows visible on every recomposition, so the
    // exit animation can finish before the early return below stops composing.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = visible
    // Nothing to compose while the sheet is hidden and not animating.
    if (!visibleState.currentState && !visibleState.targetState) return

    val context = LocalContext.current
    val persistedSort = remember(prefKey) { loadPersistedSort(context, prefKey) }
    val persistedFilter = remember(prefKey) { loadPersistedFilterDefault(context, prefKey) }

    val searchQuery = rememberSaveable { mutableStateOf("") }
    val textInput = rememberSaveable { mutableStateOf("") }
    // Plain remember, so a pending confirmation is dropped on configuration change.
    val pendingRelease = remember { mutableStateOf<ArrReleaseUi?>(null) }
    // Keyed on prefKey, so a different key discards the current filters and restores that key's
    // persisted defaults.
    val filterState = remember(prefKey) {
        mutableStateOf(
            ArrReleaseFilterState(
                resolutions = persistedFilter.resolutions,
                sources = persistedFilter.sources,
            )
        )
    }
    // This is the persisted filter default, kept separate from the live filterState.
    val persistedFilterState = remember(prefKey) { mutableStateOf(persistedFilter) }
    val sortOption = rememberSaveable(prefKey) { mutableStateOf(persistedSort.first) }
    val sortDescending = rememberSaveable(prefKey) { mutableStateOf(persistedSort.second) }
    // Plain remember, not saveable. It tracks the persisted sort separately from the live
    // sortOption, which survives configuration changes.
    val savedSortOption = remember(prefKey) { mutableStateOf(persistedSort.first) }
    val savedSortDescending = remember(prefKey) { mutableStateOf(persistedSort.second) }

    val protocols = remember(releases) {
        // Lowercased with Locale.ROOT so protocols differing only in case share one entry on any
        // device locale. The set removes duplicates before sorting.
        releases.mapNotNull { it.protocol?.lowercase(Locale.ROOT) }.toSet().sorted()
    }
    val resolutions = remember(releases) {
        orderResolutions(releases.mapNotNull { qualityResolutionLabel(it.qualityName) })
    }
    val sources = remember(releases) {
        orderSources(releases.mapNotNull { qualitySourceLabel(it.qualityName) })
    }
    // Largest release size in GB, used as the upper bound of the size filter.
    val maxSizeGb = remember(releases) {
        (releases.maxOfOrNull { it.size } ?: 0L) / 1E9f
    }

    val filteredReleases = remember(
        releases, searchQuery.value, filterState.value, sortOption.value, sortDescending.value,
    ) {
        // A blank query matches everything. Otherwise the title or indexer must contain it,
        // ignoring case, and a null indexer never matches. The filter must also pass.
        releases.filter { ui ->
            val query = searchQuery.value
            (query.isBlank() ||
                ui.title.contains(query, ignoreCase = true) ||
                ui.indexer?.contains(query, ignoreCase = true) == true) &&
                matchesFilter(ui, filterState.value)
        }.let { sortedByOption(it, sortOption.value, sortDescending.value) }
    }

    val releaseListState = rememberLazyListState()
    // Scrolls back to the top only when the sort changes. Search and filter edits keep the current
    // position.
    LaunchedEffect(sortOption.value, sortDescending.value) {
        releaseListState.scrollToItem(0)
    }

    // Disabled once hidden, so back presses during the exit animation reach other handlers.
    BackHandler(enabled = visible) { onDismiss() }

    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        // The inset strip is removed as soon as visible turns false, without waiting for the
        // sheet's animation.
        if (visible) {
            // Fills the navigation bar area behind the sheet.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .background(NColor.cardColor)
            )
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            ArrReleaseSearchSheetContent(
                isLoading,
                visibleState,
                scope,
                releaseListState,
                accentColor,
                searchQuery,
                releases,
                filteredReleases,
                onDismiss,
                protocols,
                resolutions,
                sources,
                maxSizeGb,
                filterState,
                context,
                prefKey,
                persistedFilterState,
                sortDescending,
                sortOption,
                savedSortOption,
                savedSortDescending,
                onMessage,
                header,
                downloadingKeys,
                textInput,
                onDownload,
                onReleaseAction,
                pendingRelease,
            )
        }
    }

    // Captured in a local so the dialog's lambdas keep a non-null release even after
    // pendingRelease is cleared.
    val dialogRelease = pendingRelease.value
    if (dialogRelease != null) {
        AlertDialog(
            onDismissRequest = { pendingRelease.value = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingRelease.value = null
                    onDownload(dialogRelease)
                }) {
                    Text("Download", color = accentColor)
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingRelease.value = null }) {
                    Text("Cancel")
                }
            },
            title = { Text("Download this release?") },
            text = { Text(dialogRelease.title) },
            containerColor = NColor.cardColor,
            titleContentColor = Color.White,
            textContentColor = NColor.cardTextColorBright,
        )
    }
}
