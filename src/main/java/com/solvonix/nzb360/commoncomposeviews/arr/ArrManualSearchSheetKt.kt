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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import unnamed.je2
import unnamed.wv7

/**
 * Listed from highest resolution to lowest.
 */
private val RESOLUTION_ORDER = listOf("2160p", "1080p", "720p", "576p", "480p")

/**
 * Listed in this fixed order for display and comparison.
 */
private val SOURCE_ORDER = listOf(
    "Remux", "Blu-ray", "WEBDL", "WEBRip", "HDTV", "SDTV", "DVD", "Raw-HD"
)

private val RejectedRed = Color(0xFFEF4444)

private val RejectedAmber = Color(0xFFF59E0B)

/**
 * A null selection means every option is selected, so null and a list holding every option both
 * show all chips selected but are not equal. With full = [2160p, 1080p, 720p], picking 1080p from
 * null gives [2160p, 720p], and picking 1080p from [1080p] gives null again.
 */
private fun toggleReleaseFilterOption(
    selected: List<String>?,
    full: List<String>,
    picked: String
): List<String>? =
    when {
        // No selection means everything → picking one excludes just that one.
        selected == null -> full.filter { it != picked }
        // Already selected → deselect; back to everything once nothing is left.
        picked in selected -> selected.filterNot { it == picked }
            .takeIf { it.isNotEmpty() }
        // Not selected → add it back.
        else -> full.filter { it in selected || it == picked }
    }

@Composable
private fun ArrBulletSeparator(modifier: Modifier = Modifier) {
    Text(
        text = "•",
        modifier = modifier.offset(y = 0.75.dp),
        color = NColor.CardTextColor,
        style = NzB360Typography.l.copy(
            fontSize = 11.tdp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

@Composable
private fun ArrDetailStatChip(
    text: String,
    bg: Color,
    fontSize: TextUnit = 9.tdp,
    horizontalPadding: Dp = 7.dp,
    verticalPadding: Dp = 2.dp,
    modifier: Modifier = Modifier
) {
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
            fontWeight = je2.x,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.o.copy(
                fontSize = fontSize,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
private fun ArrFilterChip(
    label: String,
    selected: Boolean,
    accent: Color,
    onClick: () -> Unit
) {
    // The colours animate between selected and unselected instead of switching at once. An
    // unselected chip has a transparent background.
    val animatedBg by animateColorAsState(
        targetValue = if (selected) accent.copy(alpha = 0.25f) else Color.Transparent,
    )
    val animatedFg by animateColorAsState(
        targetValue = if (selected) accent else NColor.CardTextColorBright,
    )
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
            style = NzB360Typography.l
        )
    }
}

@Composable
private fun ArrOutlinedStatChip(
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
            fontWeight = je2.x,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.o.copy(
                fontSize = fontSize,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

// ─────────────────────────────── filter sheet ───────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArrReleaseFilterButton(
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
    // List equality depends on order. This only matches a saved default when both lists are in the
    // same order, which toggling keeps by following the available lists.
    val isAtPersistedDefault =
        filterState.resolutions == persistedDefault.resolutions &&
                filterState.sources == persistedDefault.sources
    val isUnfiltered = filterState.resolutions == null && filterState.sources == null
    // A saved default is in effect when the filter matches it or nothing is filtered yet.
    val defaultApplied = persistedDefault.isSet && (isAtPersistedDefault || isUnfiltered)
    // Reset stays enabled whenever a default is saved, even when the filter already matches it.
    // With no saved default, it is enabled only while the filter differs from the unset default.
    val resetEnabled = !isAtPersistedDefault || persistedDefault.isSet
    // Only the button and dismissal change this. Menu items and chip clicks leave the menu open,
    // so several options can be toggled in one visit.
    var expanded by remember { mutableStateOf(false) }

    // The outer Box gives the DropdownMenu its anchor, so the menu opens against the filter
    // button.
    Box {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50))
                .clickable { expanded = true },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = wv7.C(),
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
                style = NzB360Typography.l
            )
            Spacer(Modifier.height(4.dp))
            // The width is fixed at menuWidth so the chips wrap into rows within it.
            FlowRow(
                modifier = Modifier.width(menuWidth).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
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
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Source",
                style = NzB360Typography.l
            )
            Spacer(Modifier.height(4.dp))
            FlowRow(
                modifier = Modifier.width(menuWidth).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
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
