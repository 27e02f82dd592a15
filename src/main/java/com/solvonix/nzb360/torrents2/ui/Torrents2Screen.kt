package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.torrents2.TorSort
import com.solvonix.nzb360.torrents2.Torrents2Contract

import unnamed.CardCompose
import unnamed.PowerCardIconCache
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.BlurState
import unnamed.blurEffect

@Composable
private fun ChipsRow(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> kotlin.Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        Box {
            // The open flag lives only in this composition and is not part of UIState, so it
            // resets when this Box leaves composition.
            var sortMenuOpen by remember { mutableStateOf(value = false) }
            OutlineChip(
                onClick = { sortMenuOpen = true },
                enabled = !state.isSortDefault(),
                leadingIcon = {
                    Text(
                        text = displayLabel(sort = state.sort, terms = state.terms),
                        modifier = Modifier.offset(y = (-1).dp),
                        color = Color.White,
                        style = chipText(),
                    )
                    Spacer(modifier = Modifier.width(width = 6.dp))
                    Icon(
                        imageVector = if (state.sortAscending) PowerCardIconCache.sortAscendingIcon() else CardCompose.sortDescendingIcon(),
                        contentDescription = if (state.sortAscending) "Ascending" else "Descending",
                        tint = TorColors.Accent,
                        modifier = Modifier.size(size = 15.dp),
                    )
                },
            )
            TorMenu(
                expanded = sortMenuOpen,
                onDismiss = { sortMenuOpen = false },
            ) {
                TorSort.entries.forEach { sort ->
                    val selected = state.sort == sort
                    // Only the active sort shows a direction arrow. The other entries get an empty
                    // suffix so their labels stay plain.
                    val arrow = if (selected) {
                        if (state.sortAscending) "  ↑" else "  ↓"
                    } else {
                        ""
                    }
                    val isDefault = state.defaultSort == sort
                    MenuCheckItem(
                        label = displayLabel(sort = sort, terms = state.terms) + arrow,
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        // Every pick closes the menu in the same click, after the event is sent.
                        onEvent(Torrents2Contract.Event.SetSort(sort = sort))
                        sortMenuOpen = false
                    }
                }
                // The set-as-default entry is shown after all sort choices and reflects whether
                // the current sort already equals the saved default.
                SetAsDefaultItem(
                    isDefault = state.isSortDefault(),
                    label = "Default sort",
                ) {
                    onEvent(Torrents2Contract.Event.SetSortAsDefault)
                    sortMenuOpen = false
                }
            }
        }

        Box {
            var filterMenuOpen by remember { mutableStateOf(value = false) }
            val terms = state.terms
            // Labels are used unless only tags are supported
            val labels = state.supportsLabels || !state.supportsTags
            // An empty filter ("No label") still counts as active and highlights the chip.
            val highlighted = state.labelFilter != null || state.tagFilter != null
            OutlineChip(
                onClick = { filterMenuOpen = true },
                highlighted = highlighted,
                enabled = !state.isFiltersDefault(),
                leadingIcon = {
                    listOfNotNull(
                        state.labelFilter?.let { value ->
                            val shown = if (value.isEmpty()) "No ${terms.label.lowercase()}" else value
                            // An empty label filter reads as "No label" instead of a blank chip.
                            terms.labelIcon to shown
                        },
                        state.tagFilter?.let { value ->
                            val shown = if (value.isEmpty()) "No ${terms.tags.lowercase()}" else value
                            terms.tagIcon to shown
                        },
                    ).ifEmpty {
                        // With neither filter set, the chip falls back to a single "All …" entry,
                        // using the tag wording only when tags are supported and labels are not.
                        listOf(
                            (if (labels) terms.labelIcon else terms.tagIcon) to
                                    "All ${if (labels) terms.labels else terms.tags}"
                        )
                    }.forEachIndexed { index, (icon, text) ->
                        if (index > 0) Spacer(modifier = Modifier.width(width = 10.dp))
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            tint = TorColors.Accent,
                            modifier = Modifier.size(size = 15.dp),
                        )
                        Spacer(modifier = Modifier.width(width = 6.dp))
                        Text(
                            text = text,
                            modifier = Modifier.weight(weight = 1f, fill = false).offset(y = (-1).dp),
                            color = Color.White,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                            style = chipText(),
                        )
                    }
                    Spacer(modifier = Modifier.width(width = 4.dp))
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        tint = TorColors.Accent,
                        modifier = Modifier.size(size = 18.dp),
                    )
                },
            )
            TorMenu(
                expanded = filterMenuOpen,
                onDismiss = { filterMenuOpen = false },
            ) {
                // The menu lists either labels or tags, never both. The chip can still show both
                // filters when both are set.
                if (labels) {
                    val selected = state.labelFilter == null
                    val isDefault = state.defaultLabel == null
                    MenuCheckItem(
                        label = "All ${terms.labels}",
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        onEvent(Torrents2Contract.Event.SetLabel(label = null))
                        filterMenuOpen = false
                    }
                    // Each pair is a label name and how many torrents carry it. The name "" stands
                    // for torrents with no label.
                    com.solvonix.nzb360.torrents2.ui.labelCounts(torrents = state.torrents).forEach { (name, count) ->
                        val selectedLabel = if (name == "") {
                            state.labelFilter == ""
                        } else {
                            state.labelFilter.equals(
                                other = name,
                                ignoreCase = true,
                            )
                        }
                        // With no default label set, no entry is marked as the default.
                        val isDefaultLabel = state.defaultLabel?.let { name.equals(other = it, ignoreCase = true) } ?: false
                        MenuCheckItem(
                            label = "${if (name == "") "No ${terms.label.lowercase()}" else name} ($count)",
                            selected = selectedLabel,
                            isDefault = isDefaultLabel,
                        ) {
                            onEvent(Torrents2Contract.Event.SetLabel(label = name))
                            filterMenuOpen = false
                        }
                    }
                    SetAsDefaultItem(
                        isDefault = state.isFiltersDefault(),
                        label = "Default filters",
                    ) {
                        onEvent(Torrents2Contract.Event.SetFiltersAsDefault)
                        filterMenuOpen = false
                    }
                } else {
                    val selected = state.tagFilter == null
                    val isDefault = state.defaultTag == null
                    MenuCheckItem(
                        label = "All ${terms.tags}",
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        onEvent(Torrents2Contract.Event.SetTag(tag = null))
                        filterMenuOpen = false
                    }
                    com.solvonix.nzb360.torrents2.ui.tagCounts(torrents = state.torrents).forEach { (name, count) ->
                        val selectedTag = if (name == "") {
                            state.tagFilter == ""
                        } else {
                            state.tagFilter.equals(
                                other = name,
                                ignoreCase = true,
                            )
                        }
                        val isDefaultTag = state.defaultTag?.let { name.equals(other = it, ignoreCase = true) } ?: false
                        MenuCheckItem(
                            label = "${if (name == "") "No ${terms.tags.lowercase()}" else name} ($count)",
                            selected = selectedTag,
                            isDefault = isDefaultTag,
                        ) {
                            onEvent(Torrents2Contract.Event.SetTag(tag = name))
                            filterMenuOpen = false
                        }
                    }
                    SetAsDefaultItem(
                        isDefault = state.isFiltersDefault(),
                        label = "Default filters",
                    ) {
                        onEvent(Torrents2Contract.Event.SetFiltersAsDefault)
                        filterMenuOpen = false
                    }
                }
            }
        }

        // This spacer takes the leftover width so the count sits at the far end of the row.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // The count is cached on exactly these fields. If visibleTorrents starts reading another
        // state field, add it as a key or the count will go stale.
        val count = remember(
            state.torrents,
            state.statusTab,
            state.labelFilter,
            state.tagFilter,
            state.searchQuery,
        ) { visibleTorrents(state = state).size }
        // A null list means nothing has loaded yet, so the count is hidden rather than showing "0
        // torrents".
        if (state.torrents != null) {
            // The target is the whole string, so the fade runs only when the text changes, e.g. "1
            // torrent" to "2 torrents".
            AnimatedContent(
                targetState = "$count ${if (count == 1) "torrent" else "torrents"}",
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "count",
            ) { text ->
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

private const val CUSTOM_LABEL = "\u0000custom"

@Composable
private fun TorMenu(
    expanded: Boolean, onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Shared dropdown styling for the torrent screens: dark container with 16dp rounded corners.
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss,
        containerColor = Color(0xFF373943), shape = RoundedCornerShape(16.dp)) {
        content()
    }
}

// =====================================================================
// Profile switcher bar
// =====================================================================

@Composable
private fun TorProfileSwitcherBar(
    client: BlurState, servers: List<String>, currentId: String, onSwitch: (String) -> Unit,
) {
    // Only shown when enabled and more than one server is configured
    val show = GlobalSettings.TORRENT_PROFILE_SWITCHER_ENABLED == true
    // An empty return before remember means the expanded state is dropped whenever the bar hides,
    // so it always reopens collapsed. With zero or one server there is nothing to switch to, so no
    // bar is drawn.
    if (!show || servers.size <= 1) return
    var expanded by remember { mutableStateOf(false) }
    // Turns the down arrow 180 degrees to point up while the list is open.
    val arrowRot by animateFloatAsState(if (expanded) 180f else 0f, label = "profileArrow")
    // When open, the background turns fully opaque (0.85 to 1) so the server rows don't show
    // content through them.
    val bgAlpha by animateFloatAsState(if (expanded) 1f else 0.85f, label = "profileBg")
    Column(
        modifier = Modifier.fillMaxWidth()
            .blurEffect(client) {
                backgroundColor = SabColors.Bg
                blurRadius = 24.dp
            }
            .background(SabColors.Bg.copy(bgAlpha))
    ) {
        // A 0.5dp hairline marks the top edge of the bar.
        Box(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(Color.White.copy(0.08f)))
        // This list sits above the header row in the Column and grows from the bottom, so opening
        // it pushes upward from the header.
        AnimatedVisibility(visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()) {
            Column {
                for (id in servers) {
                    val selected = id == currentId; val name = ServerManager.GetNameWithoutID(id)
                    // Tapping the server that is already selected only collapses the list;
                    // onSwitch fires only for a different id.
                    Row(modifier = Modifier.fillMaxWidth()
                        .clickable { expanded = false; if (!selected) onSwitch(id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        if (selected) Icon(Icons.Default.CheckCircle, null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
                        else Icon(painterResource(R.drawable.server_icon), null, tint = Color.White.copy(0.4f), modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(8.dp))
                        // An empty name from GetNameWithoutID is shown as "Default" here and in
                        // the header, so both places label the same server the same way.
                        Text(name.ifEmpty { "Default" }, color = if (selected) TorColors.AccentText else Color.White,
                            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                            maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }
            .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            val serverName = ServerManager.GetNameWithoutID(currentId)
            Icon(painterResource(R.drawable.server_icon), null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(serverName.ifEmpty { "Default" }, color = Color.White,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(Icons.Default.KeyboardArrowDown, if (expanded) "Hide profiles" else "Switch profile",
                tint = SabColors.TextMuted, modifier = Modifier.size(20.dp).rotate(arrowRot))
        }
    }
}

// =====================================================================
// Capsule button for switching the torrent client.
// =====================================================================
@Composable
private fun TorSwapServiceButton(client: BlurState, activeId: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clip comes first, so the blur, fill, border and click ripple all stay inside the
        // capsule. The padding comes after clickable, so the whole capsule is the tap target.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .blurEffect(client) {
                    backgroundColor = SabColors.Bg
                    blurRadius = 24.dp
                }
                .background(SabColors.Bg.copy(0.85f))
                .border(1.dp, Color.White.copy(0.12f), CircleShape)
                .clickable(onClick = onClick)
                .padding(start = 10.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.SyncAlt, null,
                tint = TorColors.Accent,
                modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(6.dp))
            // An empty activeId falls back to a generic label, so the capsule is never blank.
            Text(
                activeId.takeIf { it.isNotEmpty() } ?: "Switch client",
                color = Color.White,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp, fontWeight = FontWeight.Medium),
            )
        }
    }
}
