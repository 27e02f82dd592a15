package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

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
    // Fixed width so the panel keeps the same size whatever chip rows are shown below.
    Column(Modifier.width(260.dp).padding(16.dp, 8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Filters", style = NzB360Typography.i.copy(fontSize = 14.tdp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fades and slides the default toggle in and out horizontally, so the Reset button
                // shifts smoothly instead of jumping.
                AnimatedVisibility(
                    visible = showDefaultToggle,
                    enter = fadeIn(tween(180)) + expandHorizontally(tween(180)),
                    exit = fadeOut(tween(140)) + shrinkHorizontally(tween(140))
                ) {
                    DefaultToggleButton(isDefault, primaryColor, onClearDefault, onSetDefault)
                }
                // Resets every filter to its default value
                TextButton(onClick = { onFilterStateChanged(ArrReleaseFilterState()) }) {
                    Text("Reset", color = primaryColor, style = NzB360Typography.l)
                }
            }
        }
        Spacer(Modifier.height(4.dp))

        Text(
            "Status",
            color = NColor.CardTextColorBright,
            style = NzB360Typography.l.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
        )
        Spacer(Modifier.height(6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Accepted and Rejected toggle independently, so both can be on, or both off.
            ArrFilterChip("Accepted", filterState.showAccepted, primaryColor) {
                onFilterStateChanged(filterState.copy(showAccepted = !filterState.showAccepted)) }
            ArrFilterChip("Rejected", filterState.showRejected, primaryColor) {
                onFilterStateChanged(filterState.copy(showRejected = !filterState.showRejected)) }
        }

        // Shown only when there are at least two indexer types to choose between.
        if (indexerTypes.size > 1) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Indexer Type",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.l.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                ProtocolChipRow(filterState, primaryColor, indexerTypes, onFilterStateChanged)
            }
        }

        if (resolutionTypes.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Resolution",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.l.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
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
                style = NzB360Typography.l.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(6.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                SourceChipRow(filterState, primaryColor, sourceTypes, onFilterStateChanged)
            }
        }

        // Hidden when no size limit is known; otherwise the slider range would be 0..0.
        if (maxSizeGb > 0f) {
            Spacer(Modifier.height(12.dp))
            // A null bound means unbounded, so the thumbs start at the ends of the slider.
            val currentMin = filterState.minSizeGb ?: 0f
            val currentMax = filterState.maxSizeGb ?: maxSizeGb
            // Uses the default locale, so the decimal separator follows the device, e.g. "Size:
            // 0.0 – 12.5 GB".
            Text(
                "Size: %.1f \u2013 %.1f GB".format(currentMin, currentMax),
                color = NColor.CardTextColorBright,
                style = NzB360Typography.l.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
            // A thumb dragged to either end is stored as null rather than a number. With maxSizeGb
            // = 40, dragging to 0..40 clears both bounds, while 2..40 keeps only a minimum of 2.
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

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.ProtocolChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    indexerTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    for (indexer in indexerTypes) {
        // Capitalises only the label, with Locale.ROOT so the result does not depend on the device
        // language, e.g. "torrent" becomes "Torrent". The filter still stores the raw value.
        val displayProtocol = indexer.takeIf { it.isNotEmpty() }?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: indexer
        // A null protocol set means every type is allowed, so each chip shows as selected.
        ArrFilterChip(displayProtocol, filterState.protocols?.contains(indexer) ?: true, primaryColor) {
            onFilterStateChanged(filterState.copy(protocols = toggleInSet(filterState.protocols, indexer, indexerTypes)))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.ResolutionChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    resolutionTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    // Null means all resolutions are allowed. An empty set means none are selected.
    val isAllResolutions = filterState.resolutions == null
    ArrFilterChip("All", isAllResolutions, primaryColor) {
        // Tapping All when everything is allowed clears the selection to an empty set. From any
        // other state it goes back to null, meaning all.
        onFilterStateChanged(filterState.copy(resolutions = if (filterState.resolutions == null) emptySet() else null))
    }
    for (resolution in resolutionTypes) {
        // While the set is null, every chip shows as selected, matching the All chip.
        ArrFilterChip(resolution, filterState.resolutions?.contains(resolution) ?: true, primaryColor) {
            onFilterStateChanged(filterState.copy(resolutions = toggleInSet(filterState.resolutions, resolution, resolutionTypes)))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.SourceChipRow(
    filterState: ArrReleaseFilterState,
    primaryColor: Color,
    sourceTypes: List<String>,
    onFilterStateChanged: (ArrReleaseFilterState) -> Unit
) {
    // Same rule as resolutions: null means all sources, and an empty set means none.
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

@Composable
private fun DefaultToggleButton(
    isDefault: Boolean,
    primaryColor: Color,
    onClearDefault: () -> Unit,
    onSetDefault: () -> Unit
) {
    // One pill serves both actions, with its label and tap handler chosen by isDefault.
    val text = if (isDefault) "Clear default" else "Set as default"
    val color = if (isDefault) NColor.CardTextColorBright else primaryColor
    // Clip comes before background so the tint follows the pill shape. Padding comes after
    // clickable so the padded area is also tappable.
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
        style = NzB360Typography.l
    )
}
