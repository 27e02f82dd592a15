/*
 * Draws a horizontally scrolling row of rounded pill tabs for any tab type, and reports taps
 * through onSelect without keeping any selection of its own. The caller passes the selected tab
 * back in as `selected` on each composition. That value decides which pill is tinted, and a keyed
 * effect scrolls that pill into view.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * A scrolling row of pill tabs, each with its label and, when non-zero, its count. The selected
 * pill is filled with the accent; the row keeps it in view.
 */
@Composable
fun <T> SabPillTabRow(
    tabs: List<T>,
    selected: T,
    label: (T) -> String,
    counts: Map<T, Int>,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    accent: Color = SabColors.accent,
    accentText: Color = SabColors.accent,
) {
    // The scroll state is remembered so the row keeps its offset across recompositions and the
    // effect below can move it.
    val rowState = rememberLazyListState()
    // indexOf gives -1 when `selected` is not among `tabs`, and then no pill is highlighted or
    // scrolled to.
    val selectedIndex = tabs.indexOf(selected)
    // The effect is keyed on the index, so it restarts only when the selection moves. It then
    // animates that pill toward the start of the visible row.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) rowState.animateScrollToItem(selectedIndex)
    }
    LazyRow(
        modifier = modifier,
        state = rowState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(tabs) { tab ->
            val isSelected = tab == selected
            // The fill fades between 22% of the accent and transparent rather than switching at
            // once.
            val background by animateColorAsState(
                if (isSelected) accent.copy(alpha = 0.22f) else Color.Transparent,
                label = "pillBg",
            )
            // Clip comes before background so the fill is drawn as a circle shape. Clickable comes
            // before padding so the padded area also takes taps.
            Row(
                Modifier
                    .clip(CircleShape)
                    .background(background)
                    .clickable { onSelect(tab) }
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    label(tab),
                    color = if (isSelected) accentText else SabColors.textMuted,
                    maxLines = 1,
                    style = NzB360Typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                // A tab missing from `counts` is treated as 0. A count appears only when it is
                // above 0, so a tab with 0 items shows just its label.
                val count = counts[tab] ?: 0
                if (count > 0) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        count.toString(),
                        color = if (isSelected) accentText else SabColors.textDim,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                    )
                }
            }
        }
    }
}
