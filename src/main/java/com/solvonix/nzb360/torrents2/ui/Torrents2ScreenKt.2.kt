package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionAction
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionBar
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.ui.theme.NzB360Typography

/** Small uppercase section label for menus, with an optional accent-tinted leading icon. */
@Composable
private fun MenuHeader(title: String, icon: ImageVector? = null) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon has no content description because the title text follows it.
            Icon(icon, null, tint = TorColors.Accent, modifier = Modifier.size(15.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(
            title.uppercase(),
            style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
            color = SabColors.TextMuted,
        )
    }
}

@Composable
private fun OutlineChip(
    onClick: () -> Unit,
    active: Boolean = false,
    indicator: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    val outlineColor by animateColorAsState(
        targetValue = if (active) TorColors.Accent.copy(alpha = 0.7f) else SabColors.Outline,
        label = "chipBorder",
    )
    // The Box lets the indicator dot overlay the chip's corner without changing the row's size.
    Box {
        // Clipping comes before clickable so the click area and its ripple stay inside the pill.
        // Padding comes last so it sits inside that area.
        Row(
            Modifier
                .height(34.dp)
                .clip(CircleShape)
                .border(1.dp, outlineColor, CircleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
        AnimatedVisibility(
            visible = indicator,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Small dot in the chip's top-end corner.
            Box(Modifier.size(6.dp).clip(CircleShape).background(TorColors.Accent))
        }
    }
}

/** Bulk-action bar shown while multi-select is active: selection count, size and action chips. */
@Composable
private fun SelectionBar(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    onAddPress: (TorOverlay) -> Unit,
) {
    val visible = visibleTorrents(state)
    // The select-all toggle swaps the whole selection for the visible ids, which drops any
    // selection hidden by the filter. With nothing visible it clears the selection.
    val visibleIds = visible.map { it.id }
    val selected = state.selectedIds
    // Selected torrents come from the full list rather than the visible one, so the size still
    // counts selections hidden by the current filter. A null list gives zero, and selected ids
    // with no matching torrent add nothing.
    val selectedTorrents = (state.torrents ?: emptyList()).filter { it.id in selected }
    // The count is taken from the id set, so it can include ids that no longer match a loaded
    // torrent.
    val count = selected.size
    val size = TorFormat.size(selectedTorrents.sumOf { it.sizeBytes })
    // Requiring a non-empty visible list keeps an empty filter result from counting as all
    // selected, because containsAll on an empty list is always true.
    val allVisibleSelected = visibleIds.isNotEmpty() && selected.containsAll(visibleIds)
    val busy = state.isBusy
    SabSelectionBar(
        selectedCount = count,
        selectedSize = size,
        allVisibleSelected = allVisibleSelected,
        busy = busy,
        actions = buildList {
            // Resume only when every selected torrent is stopped; otherwise offer Pause.
            if (selectedTorrents.isNotEmpty() && selectedTorrents.none { it.isRunning }) {
                add(SabSelectionAction(Icons.Default.PlayArrow, "Resume", onClick = { onEvent(Torrents2Contract.Event.Resume(selected)) }))
            } else {
                // This branch is also taken when no selected id matches a loaded torrent.
                add(SabSelectionAction(Icons.Default.Pause, "Pause", onClick = { onEvent(Torrents2Contract.Event.Pause(selected)) }))
            }
            if (state.supportsLabels) {
                add(SabSelectionAction(state.terms.labelIcon, state.terms.label, onClick = { onAddPress(TorOverlay.Label(selected)) }))
            }
            if (state.supportsTags) {
                add(SabSelectionAction(state.terms.tagIcon, state.terms.tags, onClick = { onAddPress(TorOverlay.Tags(selected)) }))
            }
            // Both removal actions open an overlay through onAddPress rather than sending an event
            // directly. Only deleteFiles differs between them.
            add(SabSelectionAction(Icons.Default.Delete, "Remove", onClick = { onAddPress(TorOverlay.Remove(selected, deleteFiles = false)) }))
            // This is the only action flagged destructive.
            add(SabSelectionAction(Icons.Default.Delete, "Delete files", destructive = true, onClick = { onAddPress(TorOverlay.Remove(selected, deleteFiles = true)) }))
        },
        onDismiss = { onEvent(Torrents2Contract.Event.ClearSelection) },
        onSelectAllToggle = {
            onEvent(
                Torrents2Contract.Event.SetSelection(
                    if (selected.containsAll(visibleIds)) emptySet() else visibleIds.toSet(),
                ),
            )
        },
        accentColor = TorColors.Accent,
    )
}

/** Menu row that makes an item the default; disabled and showing [label] once it already is. */
@Composable
private fun SetAsDefaultItem(
    isDefault: Boolean,
    label: String,
    onToggle: () -> Unit,
) {
    HorizontalDivider(Modifier.padding(vertical = 4.dp), color = SabColors.Hairline)
    // While disabled the row cannot call onToggle, so it only ever sets the default.
    DropdownMenuItem(
        text = {
            Text(
                if (isDefault) label else "Set as default",
                color = if (isDefault) SabColors.TextMuted else TorColors.AccentText,
                style = NzB360Typography.bodyMedium,
            )
        },
        onClick = onToggle,
        enabled = !isDefault,
    )
}
