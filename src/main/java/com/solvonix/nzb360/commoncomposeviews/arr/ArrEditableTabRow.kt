/*
 * Draws a horizontally scrolling row of tabs with a rounded pill that slides behind the selected
 * tab, followed by caller-supplied trailing content. A custom Layout sizes each tab from its
 * label's natural width via tabSlotWidths. Each label records its bounds, relative to that Layout,
 * into a map keyed by the matching tabKeys entry. The selected key's bounds then drive the pill's
 * animated position and size and the auto-scroll. Until the Layout's coordinates are captured and
 * a label has reported, the bounds are Rect.Zero and no pill is shown.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text

import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

import kotlin.math.max

/**
 * tabs and tabKeys are read by the same index, so tabKeys must be at least as long as tabs. An
 * out-of-range selectedIndex leaves the pill hidden.
 */
@Composable
fun ArrEditableTabRow(
    tabs: List<String>,
    tabKeys: List<Any>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    onTabLongClick: (Int) -> Unit,
    selectedColor: Color,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    unselectedColor: Color = NColor.cardTextColor.copy(0.8f)
) {
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Bounds are keyed by tab key rather than by position, so each rectangle stays with its key.
    val tabBounds = remember { androidx.compose.runtime.mutableStateMapOf<Any, Rect>() }
    var containerCoords by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Rect.Zero acts as the "nothing measured or nothing selected" sentinel checked by both
    // effects and by the pill.
    val indicatorBounds = tabKeys.getOrNull(selectedIndex)?.let { tabBounds[it] } ?: Rect.Zero
    // The pill's left edge is the label's left minus its 18dp horizontal padding, so the pill
    // covers the whole padded tab; the same offset is used as the starting value.
    val indicatorXPx = remember { Animatable(-with(density) { 18.dp.toPx() }) }
    // Width adds both 18dp paddings. For example, at density 2 a label from 100px to 160px gives
    // 30dp + 36dp = 66dp, and the pill's x is 100 − 36 = 64px.
    val indicatorWidth by animateDpAsState(
        targetValue = with(density) { (indicatorBounds.right - indicatorBounds.left).toDp() + 36.dp },
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
        label = "editableTabIndicatorWidth"
    )
    // Height adds 16dp against the 10dp vertical padding, and the -8dp y offset below centres it,
    // leaving 2dp of the tab visible above and below.
    val indicatorHeight by animateDpAsState(
        targetValue = with(density) { (indicatorBounds.bottom - indicatorBounds.top).toDp() + 16.dp },
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
        label = "editableTabIndicatorHeight"
    )

    // Skipping Rect.Zero keeps the pill from sliding toward the origin while the bounds are
    // unknown.
    LaunchedEffect(indicatorBounds) {
        if (indicatorBounds != Rect.Zero) {
            indicatorXPx.animateTo(
                indicatorBounds.left - with(density) { 18.dp.toPx() },
                spring(dampingRatio = 0.75f, stiffness = 200f)
            )
        }
    }

    Row(modifier = modifier
        .fillMaxWidth()
        .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // The viewport width in pixels feeds both the auto-scroll check and the slot widths.
            val viewportPx = constraints.maxWidth

            // Label bounds are in the scrolled content's coordinates, so they compare directly
            // with scrollState.value.
            LaunchedEffect(indicatorBounds, viewportPx) {
                if (indicatorBounds != Rect.Zero) {
                    val paddingPx = with(density) { 18.dp.toPx() }
                    val visibleStart = scrollState.value
                    val visibleEnd = visibleStart + viewportPx
                    // The tab counts as visible only if its padded box fits fully inside the
                    // viewport.
                    val selectedIsVisible = indicatorBounds.left - paddingPx >= visibleStart &&
                        indicatorBounds.right + paddingPx <= visibleEnd
                    if (!selectedIsVisible) {
                        // Centres the tab in the viewport. With a 1000px viewport and a centre at
                        // 1500px the target is 1000, clamped to the scroll range.
                        val target = (indicatorBounds.center.x - viewportPx / 2f).toInt()
                            .coerceIn(0, scrollState.maxValue)
                        scrollState.animateScrollTo(target)
                    }
                }
            }

            // The pill is emitted before the tabs so it draws behind them.
            Box(modifier = Modifier.horizontalScroll(scrollState), contentAlignment = Alignment.TopStart) {
                if (indicatorBounds != Rect.Zero) {
                    Box(
                        modifier = Modifier
                            .offset(
                                x = with(density) { indicatorXPx.value.toDp() },
                                y = with(density) { indicatorBounds.top.toDp() - 8.dp }
                            )
                            .width(indicatorWidth)
                            .height(indicatorHeight)
                            .clip(RoundedCornerShape(50))
                            .background(selectedColor.copy(alpha = 0.25f))
                    )
                }
                androidx.compose.ui.layout.Layout(
                    content = {
                        tabs.forEachIndexed { i, tab ->
                            val interactionSource = remember { MutableInteractionSource() }
                            Box(
                                modifier = Modifier
                                    .combinedClickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = { onTabClick(i) },
                                        onLongClick = { onTabLongClick(i) }
                                    )
                                    .padding(horizontal = 18.dp, vertical = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = tab,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier
                                        .widthIn(max = 180.dp)
                                        .onGloballyPositioned { coords ->
                                            val rootCoords = containerCoords
                                            // On the first pass the container may not have
                                            // reported yet, so nothing is recorded until it has.
                                            if (rootCoords != null && rootCoords.isAttached) {
                                                // Passing false for clipBounds keeps the full label
                                                // box even when part of it is scrolled out of view.
                                                tabBounds[tabKeys[i]] = rootCoords.localBoundingBoxOf(coords, false)
                                            }
                                        }
                                        .offset(y = 0.7.dp),
                                    color = if (i == selectedIndex) selectedColor else unselectedColor,
                                    style = nzB360Typography.bodyLarge.copy(fontSize = 15.tdp)
                                )
                            }
                        }
                    },
                    modifier = Modifier.onGloballyPositioned { coords ->
                        containerCoords = coords
                    }
                ) { measurables, constraints ->
                    // Give every tab a fixed slot width derived from its natural width and the viewport.
                    val naturalWidths = measurables.map { it.maxIntrinsicWidth(constraints.maxHeight) }
                    // Measures each tab at exactly its slot width. The tab's Box centres the label
                    // within a slot wider than the label.
                    val equalSlotWidths = tabSlotWidths(naturalWidths, viewportPx)
                    val placeables = measurables.mapIndexed { i, measurable ->
                        val slotWidth = equalSlotWidths[i]
                        measurable.measure(constraints.copy(minWidth = slotWidth, maxWidth = slotWidth))
                    }
                    // The row is as tall as its tallest tab, and shorter tabs are centred
                    // vertically within it.
                    val rowHeight = placeables.maxOfOrNull { it.height } ?: 0
                    val totalWidth = placeables.sumOf { it.width }
                    layout(totalWidth, rowHeight) {
                        var x = 0
                        placeables.forEach { p ->
                            p.placeRelative(x, (rowHeight - p.height) / 2)
                            x += p.width
                        }
                    }
                }
            }
        }
        // Trailing content sits after the weighted box, so it keeps its own width and the tab
        // strip takes the remainder.
        content()
    }
}

/**
 * Returns one width per label. If every label fits the equal slot, all slots get that width.
 * Otherwise labels keep their natural widths, each padded by an equal share of the viewport's
 * spare width when the total falls short of the viewport. Example with a 900px viewport: [100,
 * 120] gives [300, 300], and [100, 400] totals 500, gives an extra 200 each, and yields [300,
 * 600].
 */
internal fun tabSlotWidths(naturalWidths: List<Int>, viewportPx: Int): List<Int> {
    // An empty list is returned as is, so the caller lays out nothing.
    if (naturalWidths.isEmpty()) return naturalWidths

    // Equal slot width: the viewport divided into at least 3 slots.
    val overscrollMax = viewportPx / max(naturalWidths.size, 3)
    val anyNatural = naturalWidths.any { it > overscrollMax }

    // When a label is wider than the equal slot, keep the natural widths and spread any
    // leftover viewport width evenly across the tabs.
    if (anyNatural) {
        val totalNatural = naturalWidths.sum()
        if (totalNatural < viewportPx) {
            // Integer division drops the remainder, so the total can fall a few pixels short of
            // the viewport.
            val extra = (viewportPx - totalNatural) / naturalWidths.size
            return naturalWidths.map { it + extra }
        }
        // When the labels already fill the viewport, the row simply scrolls.
        return naturalWidths
    }

    return naturalWidths.map { overscrollMax }
}
