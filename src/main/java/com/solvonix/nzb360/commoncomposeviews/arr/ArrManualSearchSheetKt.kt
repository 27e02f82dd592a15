/*
 * Builds the pieces of a release search sheet: small stat and filter chips, a dropdown filter
 * button, a filter column, and the sheet composable that owns the search, filter and sort state.
 * Resolution, source and protocol choices are held as nullable sets where null means every option
 * is selected. Chips never store filter state; each tap hands a copied ArrReleaseFilterState to a
 * callback, and the caller must feed that state back in. ArrReleaseSearchSheet loads persisted
 * sort and filter defaults per prefKey and derives option lists and a size bound from the
 * releases. It filters and sorts the releases, passes everything to the sheet content, and shows a
 * confirmation dialog while a release is pending.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

/**
 * Resolution labels listed from highest to lowest.
 */
private val RESOLUTION_ORDER = listOf("2160p", "1080p", "720p", "576p", "480p")

private val SOURCE_ORDER = listOf(
    "Remux", "Blu-ray", "WEBDL", "WEBRip", "HDTV", "SDTV", "DVD", "Raw-HD"
)

private val RejectedRed = Color(0xFFEF4444)

private val RejectedAmber = Color(0xFFF59E0B)

/**
 * Toggles one option in a filter set where null means all of full is selected, so the result is
 * never an empty set. Example with full = [2160p, 1080p, 720p]: null plus picking 1080p gives
 * {2160p, 720p}. Picking 720p then gives {2160p}, and picking 2160p empties the set, which returns
 * null, meaning all. The add branch rebuilds the set from full, so it keeps full's order and drops
 * any stale entries that are not in full.
 */
private fun toggleReleaseFilterOption(
    selected: Set<String>?,
    full: List<String>,
    picked: String
): Set<String>? =
    when {
        // No selection means everything → picking one excludes just that one.
        selected == null -> full.filter { it != picked }.toSet()
        // Already selected → deselect; back to everything once nothing is left.
        picked in selected -> selected.filterNot { it == picked }.toSet()
            .takeIf { it.isNotEmpty() }
        // Not selected → add it back.
        else -> full.filter { it in selected || it == picked }.toSet()
    }

/**
 * Small bullet used between inline text items, drawn without the platform font padding so it lines
 * up with its neighbours.
 */
@Composable
internal fun ArrBulletSeparator(modifier: Modifier = Modifier) {
    // Turning off includeFontPadding drops Android's extra ascent and descent space. The 0.75dp
    // downward offset then nudges the glyph to sit at the visual centre of the line.
    Text(
        text = "•",
        modifier = modifier.offset(y = 0.75.dp),
        color = NColor.CardTextColor,
        style = NzB360Typography.bodySmall.copy(
            fontSize = 11.tdp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

/**
 * Filled pill label that tints the given colour to 55% alpha behind white, semi-bold, single-line
 * text; long text is cut with an ellipsis instead of wrapping.
 */
@Composable
internal fun ArrDetailStatChip(
    text: String,
    bg: Color,
    fontSize: TextUnit = 9.tdp,
    horizontalPadding: Dp = 7.dp,
    verticalPadding: Dp = 2.dp,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill takes the rounded shape. Padding comes after
    // background so the padded area is filled too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(bg.copy(alpha = 0.55f))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            modifier = Modifier.offset(y = 0.75.dp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.labelSmall.copy(
                fontSize = fontSize,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Pill-shaped toggle chip whose fill and text colour animate between the two states. Selected
 * shows the accent at 25% alpha behind accent text; unselected shows a transparent fill behind
 * bright card text.
 */
@Composable
private fun ArrFilterChip(
    label: String,
    selected: Boolean,
    accent: Color,
    onClick: () -> Unit
) {
    val animatedBg by animateColorAsState(
        targetValue = if (selected) accent.copy(alpha = 0.25f) else Color.Transparent,
    )
    val animatedFg by animateColorAsState(
        targetValue = if (selected) accent else NColor.CardTextColorBright,
    )
    // RoundedCornerShape(50) is 50 percent, giving fully round ends. Clickable is placed after
    // clip so the ripple stays inside the pill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(animatedBg)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = label,
            color = animatedFg,
            style = NzB360Typography.bodySmall
        )
    }
}

/**
 * Outline-only version of the stat chip: no fill, a 1dp border in the colour at 70% alpha, and
 * text in the full colour.
 */
@Composable
internal fun ArrOutlinedStatChip(
    text: String,
    color: Color,
    fontSize: TextUnit = 9.tdp,
    horizontalPadding: Dp = 7.dp,
    verticalPadding: Dp = 2.dp,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, color.copy(alpha = 0.7f), RoundedCornerShape(12.dp))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            modifier = Modifier.offset(y = 0.75.dp),
            color = color,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.labelSmall.copy(
                fontSize = fontSize,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

// ─────────────────────────────── filter sheet ───────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ArrReleaseFilterButton(
    filterState: ArrReleaseFilterState,
    accent: Color,
    availableResolutions: List<String>,
    availableSources: List<String>,
    extraOptions: List<String>,
    menuWidth: Dp,
    persistedDefault: PersistedReleaseFilterDefault,
    onFilterChange: (ArrReleaseFilterState) -> Unit,
    onSetDefaultClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // True only when both the resolution and source sets equal the saved ones; a null saved set
    // matches only a null current set.
    val isAtPersistedDefault =
        filterState.resolutions == persistedDefault.resolutions &&
                filterState.sources == persistedDefault.sources
    val isUnfiltered = filterState.resolutions == null && filterState.sources == null
    // A saved default is in effect when the filter matches it or nothing is filtered yet.
    val defaultApplied = persistedDefault.isSet && (isAtPersistedDefault || isUnfiltered)
    // Reset is disabled only when the filter already equals the saved sets and no default has been
    // saved.
    val resetEnabled = !isAtPersistedDefault || persistedDefault.isSet
    // Menu open state is plain remember, so it is lost on configuration change and the menu comes
    // back closed.
    var expanded by remember { mutableStateOf(false) }

    Box {
        // 40dp round touch target that opens the menu; the icon and the active dot are drawn
        // inside it.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50))
                .clickable { expanded = true },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = androidx.compose.material.icons.Icons.Filled.FilterList,
                contentDescription = "Filter releases",
                modifier = Modifier.size(20.dp),
                tint = if (filterState.isActive) accent else NColor.CardTextColorBright
            )
            // Dot marking an active filter.
            if (filterState.isActive) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(7.dp)
                        .clip(RoundedCornerShape(50))
                        .background(accent)
                )
            }
        }

        // Set Default and Reset pass their callbacks straight through and do not change expanded,
        // so the menu stays open after either is tapped.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            shape = RoundedCornerShape(12.dp),
            containerColor = NColor.CascadeMenuBgColor
        ) {
            DropdownMenuItem(
                text = { Text("Set Default") },
                enabled = !defaultApplied,
                onClick = onSetDefaultClick,
            )
            DropdownMenuItem(
                text = { Text("Reset") },
                enabled = resetEnabled,
                onClick = onResetClick,
            )
            HorizontalDivider()
            Text(
                text = "Resolution",
                style = NzB360Typography.bodySmall
            )
            Spacer(Modifier.height(4.dp))
            // The FlowRow is fixed to menuWidth so chips wrap into more lines instead of widening
            // the menu.
            FlowRow(
                modifier = Modifier.width(menuWidth).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Every chip shows as selected while resolutions is null. The !! is reached only
                // after the null check has failed, so it never sees null.
                availableResolutions.forEach { res ->
                    val selected = filterState.resolutions == null || res in filterState.resolutions!!
                    ArrFilterChip(
                        label = res,
                        selected = selected,
                        accent = accent,
                        onClick = {
                            onFilterChange(
                                filterState.copy(
                                    resolutions = toggleReleaseFilterOption(
                                        filterState.resolutions, availableResolutions, res
                                    )
                                )
                            )
                        }
                    )
                }
            }
            // Spacer separating the resolution chips from the source heading.
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Source",
                style = NzB360Typography.bodySmall
            )
            Spacer(Modifier.height(4.dp))
            FlowRow(
                modifier = Modifier.width(menuWidth).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Same selection rule and toggle as the resolution chips, applied to the source
                // set.
                availableSources.forEach { src ->
                    val selected = filterState.sources == null || src in filterState.sources!!
                    ArrFilterChip(
                        label = src,
                        selected = selected,
                        accent = accent,
                        onClick = {
                            onFilterChange(
                                filterState.copy(
                                    sources = toggleReleaseFilterOption(
                                        filterState.sources, availableSources, src
                                    )
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Fixed 260dp filter panel. It has a header with Reset and an optional animated default toggle,
 * Accepted and Rejected status chips, protocol, resolution and source chip groups, and a size
 * range slider. Each control reports a copied state through onFilterStateChanged.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterColumnContent(
    indexerTypes: List<String>,
    resolutionTypes: List<String>,
    sourceTypes: List<String>,
    maxSizeGb: Float,
    filterState: ArrReleaseFilterState,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit,
    primaryColor: Color,
    showDefaultToggle: Boolean,
    isDefault: Boolean,
    onClearDefault: () -> Unit,
    onSetDefault: () -> Unit
) {
    Column(Modifier.width(260.dp).padding(16.dp, 8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Filters", style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The default toggle fades and expands in over 180ms and collapses out over 140ms,
                // so the header row resizes smoothly when showDefaultToggle flips.
                AnimatedVisibility(
                    visible = showDefaultToggle,
                    enter = fadeIn(tween(180)) + expandHorizontally(tween(180)),
                    exit = fadeOut(tween(140)) + shrinkHorizontally(tween(140))
                ) {
                    DefaultToggleButton(isDefault, primaryColor, onClearDefault, onSetDefault)
                }
                // Resets every filter to its default value
                TextButton(onClick = { onFilterStateChanged(ArrReleaseFilterState()) }) {
                    Text("Reset", color = primaryColor, style = NzB360Typography.bodySmall)
                }
            }
        }
        Spacer(Modifier.height(4.dp))

        Text(
            "Status",
            color = NColor.CardTextColorBright,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
        )
        Spacer(Modifier.height(6.dp))
        // Each status chip flips its own boolean. Both can be turned off at once, and this panel
        // does not stop that.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ArrFilterChip("Accepted", filterState.showAccepted, primaryColor) {
                onFilterStateChanged(filterState.copy(showAccepted = !filterState.showAccepted)) }
            ArrFilterChip("Rejected", filterState.showRejected, primaryColor) {
                onFilterStateChanged(filterState.copy(showRejected = !filterState.showRejected)) }
        }

        // Shown only with two or more indexer types, since a single type leaves nothing to choose
        // between.
        if (indexerTypes.size > 1) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Indexer Type",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                ProtocolChipRow(filterState, primaryColor, indexerTypes, onFilterStateChanged)
            }
        }

        // Resolution and source groups are hidden when the releases yield no labels of that kind.
        if (resolutionTypes.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Resolution",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                ResolutionChipRow(filterState, primaryColor, resolutionTypes, onFilterStateChanged)
            }
        }

        if (sourceTypes.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Source",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                SourceChipRow(filterState, primaryColor, sourceTypes, onFilterStateChanged)
            }
        }

        // The slider needs a positive upper bound; with no releases, or only zero-size ones, the
        // bound is 0 and the slider is skipped.
        if (maxSizeGb > 0f) {
            Spacer(Modifier.height(12.dp))
            // Null bounds mean unbounded, so they display as the full range of 0 to maxSizeGb.
            val currentMin = filterState.minSizeGb ?: 0f
            val currentMax = filterState.maxSizeGb ?: maxSizeGb
            // String.format uses the default locale, so the decimal separator may be a comma on
            // some devices.
            Text(
                "Size: %.1f \u2013 %.1f GB".format(currentMin, currentMax),
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            // An end dragged to its limit is stored as null, keeping that side unbounded. Example
            // with maxSizeGb 8.4: moving the range to 1.2..8.4 stores min 1.2 and max null. If a
            // later result set raises the bound, the null max follows it.
            RangeSlider(
                value = currentMin..currentMax,
                onValueChange = { range ->
                    onFilterStateChanged(
                        filterState.copy(
                            minSizeGb = range.start.takeIf { it > 0f },
                            maxSizeGb = range.endInclusive.takeIf { it < maxSizeGb }
                        )
                    )
                },
                valueRange = 0f..maxSizeGb,
                colors = SliderDefaults.colors(
                    thumbColor = primaryColor,
                    activeTrackColor = primaryColor,
                    inactiveTrackColor = NColor.BgColor
                )
            )
        }
    }
}

/**
 * One chip per indexer type. A chip shows as selected when protocols is null or contains that
 * type, and tapping it swaps in the set returned by toggleInSet.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.ProtocolChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    indexerTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    for (indexer in indexerTypes) {
        // Only the first character is upper-cased, using Locale.ROOT so the result does not depend
        // on the device language. An empty name is shown as it is.
        val displayProtocol = indexer.takeIf { it.isNotEmpty() }?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: indexer
        ArrFilterChip(displayProtocol, filterState.protocols?.contains(indexer) ?: true, primaryColor) {
            onFilterStateChanged(filterState.copy(protocols = toggleInSet(filterState.protocols, indexer, indexerTypes)))
        }
    }
}

/**
 * An All chip followed by one chip per resolution.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.ResolutionChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    resolutionTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    // All is lit only while resolutions is null. Tapping it when null stores an empty set; tapping
    // it otherwise restores null.
    val isAllResolutions = filterState.resolutions == null
    ArrFilterChip("All", isAllResolutions, primaryColor) {
        onFilterStateChanged(filterState.copy(resolutions = if (filterState.resolutions == null) emptySet() else null))
    }
    for (resolution in resolutionTypes) {
        // A missing set counts as containing every resolution, so each chip is lit while All is.
        ArrFilterChip(resolution, filterState.resolutions?.contains(resolution) ?: true, primaryColor) {
            onFilterStateChanged(filterState.copy(resolutions = toggleInSet(filterState.resolutions, resolution, resolutionTypes)))
        }
    }
}

/**
 * Mirrors ResolutionChipRow for the source set, with the same All chip behaviour.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.SourceChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    sourceTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    // All is lit only while sources is null; tapping it switches between null and an empty set.
    val isAllSources = filterState.sources == null
    ArrFilterChip("All", isAllSources, primaryColor) {
        onFilterStateChanged(filterState.copy(sources = if (filterState.sources == null) emptySet() else null))
    }
    for (source in sourceTypes) {
        ArrFilterChip(source, filterState.sources?.contains(source) ?: true, primaryColor) {
            onFilterStateChanged(filterState.copy(sources = toggleInSet(filterState.sources, source, sourceTypes)))
        }
    }
}

/**
 * Pill button that reads Clear default when a default is saved and Set as default otherwise. It
 * calls exactly one of the two callbacks based on isDefault.
 */
@Composable
private fun DefaultToggleButton(
    isDefault: Boolean,
    primaryColor: Color,
    onClearDefault: () -> Unit,
    onSetDefault: () -> Unit
) {
    val text = if (isDefault) "Clear default" else "Set as default"
    val color = if (isDefault) NColor.CardTextColorBright else primaryColor
    // Padding is applied after clickable, so the padded area is part of the touch target; clip
    // first keeps both the tint and the ripple rounded.
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.15f))
            .clickable { if (isDefault) onClearDefault() else onSetDefault() }
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        style = NzB360Typography.bodySmall
    )
}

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
    // The transition state is remembered across recompositions, and its target is reset to visible
    // on every pass. Its currentState catches up only when a transition driven by it finishes,
    // which lets the exit animation play before the early return below.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = visible
    // Nothing to compose while the sheet is hidden and not animating.
    if (!visibleState.currentState && !visibleState.targetState) return

    // Once the early return is taken, everything remembered below leaves composition. The search
    // text, filters and sort are then rebuilt from the persisted values the next time the sheet
    // opens.
    val context = LocalContext.current
    // Keyed on prefKey, so preferences are read once per key and not on every recomposition.
    val persistedSort = remember(prefKey) { loadPersistedSort(context, prefKey) }
    val persistedFilter = remember(prefKey) { loadPersistedFilterDefault(context, prefKey) }

    // Saveable, so typed text survives configuration changes while the sheet stays in composition.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val textInput = rememberSaveable { mutableStateOf("") }
    // Non-null while the download confirmation dialog should be shown.
    val pendingRelease = remember { mutableStateOf<ArrReleaseUi?>(null) }
    // Seeded only with the saved resolution and source sets; every other field takes its
    // constructor default.
    val filterState = remember(prefKey) {
        mutableStateOf(
            ArrReleaseFilterState(
                resolutions = persistedFilter.resolutions,
                sources = persistedFilter.sources,
            )
        )
    }
    // Holds the saved filter default as state so the content can replace it after a new default is
    // saved.
    val persistedFilterState = remember(prefKey) { mutableStateOf(persistedFilter) }
    // The working sort is saveable. The saved copy just below is plain state recording what was
    // persisted, for comparison against the working values.
    val sortOption = rememberSaveable(prefKey) { mutableStateOf(persistedSort.first) }
    val sortDescending = rememberSaveable(prefKey) { mutableStateOf(persistedSort.second) }
    val savedSortOption = remember(prefKey) { mutableStateOf(persistedSort.first) }
    val savedSortDescending = remember(prefKey) { mutableStateOf(persistedSort.second) }

    // Protocol names are lower-cased, deduplicated and sorted alphabetically; releases with no
    // protocol are skipped.
    val protocols = remember(releases) {
        releases.mapNotNull { it.protocol?.lowercase(Locale.ROOT) }.toSet().sorted()
    }
    // Releases whose quality name yields no resolution label are dropped before ordering; the same
    // applies to sources below.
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

    // Recomputed only when one of these keys changes. A blank query keeps every release. Otherwise
    // the title or indexer must contain the query, ignoring case, and the release must also pass
    // matchesFilter. The survivors are sorted by the chosen option, which falls back to WEIGHT
    // when none is set.
    val filteredReleases = remember(
        releases, searchQuery.value, filterState.value, sortOption.value, sortDescending.value,
    ) {
        releases.filter { ui ->
            val query = searchQuery.value
            (query.isBlank() ||
                ui.title.contains(query, ignoreCase = true) ||
                ui.indexer?.contains(query, ignoreCase = true) == true) &&
                matchesFilter(ui, filterState.value)
        }.let { sortedByOption(it, sortOption.value ?: ArrReleaseSortOption.WEIGHT, sortDescending.value) }
    }

    // The list state lives here so this effect can reset it.
    val releaseListState = rememberLazyListState()
    // Jumps back to the first item whenever the sort field or direction changes, and also on first
    // composition; filter changes alone do not scroll.
    LaunchedEffect(sortOption.value, sortDescending.value) {
        releaseListState.scrollToItem(0)
    }

    // Back presses go to onDismiss only while visible is true, not during the exit animation.
    BackHandler(enabled = visible) { onDismiss() }

    val scope = rememberCoroutineScope()

    // Full-screen host for the sheet and the navigation bar backdrop.
    Box(modifier = Modifier.fillMaxSize()) {
        // The backdrop is removed as soon as visible turns false, even while the sheet is still
        // animating out.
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
        // Status bar padding keeps the sheet content below the status bar.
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

    // Read once into a local so the dialog's callbacks keep a non-null release even after the
    // state is cleared.
    val dialogRelease = pendingRelease.value
    if (dialogRelease != null) {
        // Confirm clears the pending release before calling onDownload; dismissing by any route
        // only clears it.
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
