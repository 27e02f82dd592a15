/*
 * Provides Compose pieces for a multi-select mode over library items, covering both the per-item
 * selection visuals and the bulk-edit controls. A composition local carries an ArrSelection, and
 * the item-level modifiers and the check-mark overlay read it to toggle and draw selection. The
 * bottom action bar, option sheet, delete dialog and tag sheet gather bulk choices and hand them
 * back only through their callbacks. ArrSelectionBarSwitcher animates between the normal bar and
 * the selection bar. The tag sheet keeps its own pending edits relative to each tag's starting
 * tri-state and reports only net additions and removals when Apply is pressed.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.BookmarkAdd
import androidx.compose.material.icons.rounded.BookmarkRemove
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DoneAll
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.RemoveDone
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Sell
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * The default is null, so code outside a provider sees no selection: arrSelectableClick falls back
 * to a plain click and ArrSelectionMark draws nothing. Because it is a static local, changing the
 * provided value recomposes the whole providing subtree, not only the readers.
 */
val LocalArrSelection = staticCompositionLocalOf<ArrSelection?> { null }

/**
 * The danger pair colors the Delete action and the delete dialog. The hairline draws the action
 * bar's borders, divider and idle progress strip.
 */
private val SelectionDangerTint = Color(0xFFFF8A8A)
private val SelectionDangerFill = Color(0xFF42252A)
private val SelectionHairline = Color.White.copy(alpha = 0.07f)

/**
 * Shared shell for the bulk sheets in this file. skipPartiallyExpanded opens the sheet straight to
 * full height. Zero content insets leave any bottom spacing to each caller's own padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ArrBulkSheet(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.CardColor,
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // LocalView is read inside the sheet content, so it refers to the sheet's own view.
        // SideEffect runs after every successful composition of that content. If the view's parent
        // is not a DialogWindowProvider, the safe cast yields null and nothing is changed.
        val view = LocalView.current
        SideEffect {
            // The sheet runs in its own dialog window; keep its navigation bar icons light.
            val window = (view.parent as? DialogWindowProvider)?.window
            if (window != null) {
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
            }
        }
        content()
    }
}

/**
 * Title and subtitle block used by ArrBulkOptionSheet. Its 20dp horizontal padding matches the
 * header that ArrBulkTagsSheet lays out by hand.
 */
@Composable
private fun ArrBulkSheetHeader(title: String, subtitle: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp)
    ) {
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = NzB360Typography.titleMedium)
        Text(subtitle, color = NColor.CardTextColorBright, style = NzB360Typography.bodyMedium)
    }
}

/**
 * Single-choice picker: tapping a row calls onSelect with that option's value and does not close
 * the sheet, so the caller must drop it from composition to dismiss it. extraContent, when given,
 * is placed between the header and the list.
 */
@Composable
fun <T> ArrBulkOptionSheet(
    title: String,
    count: Int,
    noun: String,
    options: List<ArrBulkOption<T>>,
    tint: Color,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
    extraContent: (@Composable () -> Unit)? = null,
) {
    ArrBulkSheet(onDismiss) {
        ArrBulkSheetHeader(title, "Applies to $count $noun")
        extraContent?.invoke()
        // The 460dp height cap makes long option lists scroll inside the sheet instead of growing
        // it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 460.dp)
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
        ) {
            // Lazy list keys must be unique, so every option in the list needs a distinct label.
            items(options, key = { it.label }) { option ->
                Text(
                    option.label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { onSelect(option.value) }
                        .padding(horizontal = 12.dp, vertical = 14.dp),
                    color = Color.White,
                    style = NzB360Typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Confirmation dialog for bulk deletion. Its two flags are passed together to onConfirm, and only
 * onConfirm and onDismiss leave the dialog; it never closes itself.
 */
@Composable
fun ArrBulkDeleteDialog(
    count: Int,
    noun: String,
    secondaryLabel: String,
    onConfirm: (deleteFiles: Boolean, secondary: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both flags are remembered only while the dialog stays in composition. They start as false
    // each time the caller shows it again.
    var deleteFiles by remember { mutableStateOf(false) }
    var secondary by remember { mutableStateOf(false) }
    val tint = SelectionDangerTint
    // onConfirm reads the flags at click time, so it gets whatever the checkboxes show at that
    // moment.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(deleteFiles, secondary) }) {
                Text("Delete", color = tint, fontWeight = FontWeight.Bold, style = NzB360Typography.bodyMedium)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Delete $count $noun?", color = Color.White, style = NzB360Typography.titleSmall) },
        text = {
            Column {
                Text(
                    "They'll be removed from your library.",
                    color = NColor.CardTextColorBright,
                    style = NzB360Typography.bodyMedium,
                )
                Spacer(Modifier.height(8.dp))
                // Each row updates only its own flag. The meaning of the secondary flag is set
                // entirely by the caller through secondaryLabel.
                ArrDialogCheckRow("Delete files from disk", deleteFiles, tint) {
                    deleteFiles = it
                }
                ArrDialogCheckRow(secondaryLabel, secondary, tint) {
                    secondary = it
                }
            }
        },
        containerColor = NColor.CardColor,
    )
}

/**
 * Collapses one field's values across the selection into a single summary, comparing values with
 * equality. For example, [1, 1, 1] gives label(1), [1, 2] gives "Mixed", and an empty list gives a
 * dash without calling label.
 */
fun <T> List<T>.summarizeBulkValue(label: (T) -> String): String {
    val distinct = distinct()
    return when (distinct.size) {
        0 -> "—"
        1 -> label(distinct.first())
        else -> "Mixed"
    }
}

/**
 * Builds a status message for a bulk tag change. For example, added ["hd"] with removed [] and
 * target "3 movies" gives "Added tag hd to 3 movies". Added ["a"] with removed ["b"] gives "Tags
 * updated for 3 movies: +a, −b". If both lists are empty, the first branch matches and the message
 * reads "Added tags " followed by nothing and then the target.
 */
fun bulkTagsMessage(added: List<String>, removed: List<String>, target: String): String {
    // Uses the singular "tag " only for exactly one entry and "tags " otherwise, including for
    // zero.
    fun names(tags: List<String>): String = (if (tags.size == 1) "tag " else "tags ") + tags.joinToString(", ")
    return when {
        removed.isEmpty() -> "Added ${names(added)} to $target"
        added.isEmpty() -> "Removed ${names(removed)} from $target"
        else -> "Tags updated for $target: " +
            (added.map { "+$it" } + removed.map { "\u2212$it" }).joinToString(", ")
    }
}

/**
 * Bottom bar shown during selection, built from three parts. The header row holds close, the
 * count, an optional disk size and the select-all toggle. Below it is a 2dp strip that becomes a
 * progress bar while busy, and then the action row. Only the action row is disabled while busy;
 * close and select-all stay clickable.
 */
@Composable
fun ArrSelectionActionBar(
    tint: Color,
    selectedCount: Int,
    allSelected: Boolean,
    anyMonitored: Boolean,
    busy: Boolean,
    editFields: List<ArrBulkEditField>,
    onClose: () -> Unit,
    onToggleSelectAll: () -> Unit,
    onToggleMonitored: () -> Unit,
    onTags: () -> Unit,
    onSearch: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    selectedBytes: Long = 0L,
) {
    // Open state of the Edit dropdown. It is owned by this bar alone, and choosing a field closes
    // the menu before that field's onClick runs.
    var editOpen by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(NColor.CardColor)
            .navigationBarsPadding()
            .padding(start = 8.dp, top = 10.dp, end = 14.dp, bottom = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.Rounded.Close, contentDescription = null, tint = Color.White)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "$selectedCount selected",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = NzB360Typography.titleSmall,
                )
                Spacer(Modifier.height(2.dp))
                // The size line appears only for positive byte counts, so the default of 0 hides
                // it.
                if (selectedBytes > 0L) {
                    Text(
                        "${Helpers.GetStringSizeFromBytes(selectedBytes)} on disk",
                        color = NColor.CardTextColorBright,
                        style = NzB360Typography.bodySmall,
                    )
                }
            }
            // The icon and label flip with allSelected, but both cases call the same
            // onToggleSelectAll. The caller decides whether a tap selects or clears everything.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .clip(CircleShape)
                    .border(1.dp, SelectionHairline, CircleShape)
                    .clickable(onClick = onToggleSelectAll)
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    if (allSelected) Icons.Rounded.RemoveDone else Icons.Rounded.DoneAll,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = tint,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    if (allSelected) "Deselect all" else "Select all",
                    color = tint,
                    fontWeight = FontWeight.SemiBold,
                    style = NzB360Typography.bodyMedium,
                )
            }
        }
        // The strip keeps a fixed 2dp height whether it shows the progress bar or the plain
        // hairline. The bar's height therefore does not change when busy flips.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 10.dp, bottom = 6.dp)
                .height(2.dp)
        ) {
            if (busy) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = tint,
                    trackColor = NColor.CardColorBright,
                )
            } else {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(SelectionHairline)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Offers Unmonitor when any selected item is monitored and Monitor otherwise. Either
            // way it calls the same onToggleMonitored.
            val monitorIcon: ImageVector
            val monitorLabel: String
            if (anyMonitored) {
                monitorIcon = Icons.Rounded.BookmarkRemove
                monitorLabel = "Unmonitor"
            } else {
                monitorIcon = Icons.Rounded.BookmarkAdd
                monitorLabel = "Monitor"
            }
            // One flag gates all five actions in this row, Edit and Delete included.
            val enabled = !busy
            ArrSelectionAction(monitorIcon, monitorLabel, enabled, onToggleMonitored, Modifier.weight(1f))
            ArrSelectionAction(Icons.Rounded.Sell, "Tags", enabled, onTags, Modifier.weight(1f))
            ArrSelectionAction(Icons.Rounded.Search, "Search", enabled, onSearch, Modifier.weight(1f))
            // The Box holds the weight so Edit gets the same width share as its siblings. It also
            // gives the DropdownMenu the Edit button as its anchor.
            Box(modifier = Modifier.weight(1f)) {
                ArrSelectionAction(Icons.Rounded.Edit, "Edit", enabled, { editOpen = true }, Modifier.fillMaxWidth())
                DropdownMenu(
                    expanded = editOpen,
                    onDismissRequest = { editOpen = false },
                    shape = RoundedCornerShape(16.dp),
                    containerColor = NColor.CascadeMenuBgColor,
                ) {
                    // Each menu row puts the field label on the left and its summary on the right,
                    // separated by a weighted spacer of at least 24dp. The summary is cut to one
                    // ellipsized line of at most 150dp.
                    editFields.forEach { field ->
                        DropdownMenuItem(
                            text = {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(field.label, color = Color.White, style = NzB360Typography.bodyLarge)
                                    Spacer(
                                        Modifier
                                            .weight(1f)
                                            .widthIn(min = 24.dp)
                                    )
                                    Text(
                                        field.summary,
                                        modifier = Modifier
                                            .widthIn(max = 150.dp)
                                            .offset(y = (-1).dp),
                                        color = NColor.CardTextColorBright,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = NzB360Typography.bodyMedium,
                                    )
                                }
                            },
                            onClick = {
                                editOpen = false
                                field.onClick()
                            },
                        )
                    }
                }
            }
            // A 1dp vertical hairline set between the other actions and Delete.
            Box(
                Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(SelectionHairline)
            )
            ArrSelectionAction(
                Icons.Rounded.Delete,
                "Delete",
                enabled,
                onDelete,
                Modifier.weight(1f),
                tint = SelectionDangerTint,
                fill = SelectionDangerFill,
            )
        }
    }
}

/**
 * One icon-above-label action tile. When disabled, clicks are ignored and both the content color
 * and the fill drop to 40% of their alpha. For example, the default transparent fill stays
 * transparent, since 0 × 0.4 is still 0.
 */
@Composable
private fun ArrSelectionAction(
    icon: ImageVector,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.White,
    fill: Color = Color.Transparent,
) {
    // The dimmed copy keeps the tint's hue and only lowers alpha to 0.4.
    val contentColor = if (enabled) tint else tint.copy(alpha = 0.4f)
    Column(
        modifier = modifier
            .height(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(52.dp, 32.dp)
                .clip(CircleShape)
                .background(if (enabled) fill else fill.copy(alpha = fill.alpha * 0.4f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = contentColor)
        }
        Spacer(Modifier.height(4.dp))
        Text(
            label,
            color = contentColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodySmall,
        )
    }
}

/**
 * Switches bars on the selecting flag. Entering content slides up from one full height below over
 * 260ms, with a 200ms fade in. Leaving content slides down over 200ms, with a 150ms fade out.
 * SizeTransform without clipping lets the taller bar draw outside the old bounds during the
 * change. Bottom-center alignment keeps both bars anchored to the bottom edge.
 */
@Composable
fun ArrSelectionBarSwitcher(
    selecting: Boolean,
    normalBar: (@Composable () -> Unit),
    selectBar: (@Composable () -> Unit),
) {
    AnimatedContent(
        targetState = selecting,
        transitionSpec = {
            (slideInVertically(animationSpec = tween(260)) { it } + fadeIn(animationSpec = tween(200)))
                .togetherWith(slideOutVertically(animationSpec = tween(200)) { it } + fadeOut(animationSpec = tween(150)))
                .using(SizeTransform(clip = false))
        },
        contentAlignment = Alignment.BottomCenter,
        label = "arrSelectionBar",
    ) { active ->
        if (active) selectBar() else normalBar()
    }
}

/** Selection overlay and check mark drawn over a selectable item while selection mode is active. */
@Composable
fun BoxScope.ArrSelectionMark(
    id: Int,
    shape: Shape,
    centered: Boolean = false,
    showOverlay: Boolean = true,
) {
    // Draws nothing without a provider, or while selection mode is inactive, even when ids are
    // still in selectedIds.
    val selection = LocalArrSelection.current ?: return
    if (!selection.isActive) return
    val selected = selection.selectedIds.contains(id)
    val accent = selection.accentColor
    // Selected items get a 35% black wash and a 3dp accent border that fill the parent box in the
    // given shape. With showOverlay false, only the badge is drawn.
    if (selected && showOverlay) {
        Box(
            Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.35f), shape)
                .border(3.dp, accent, shape)
        )
    }
    // The badge sits at the top end with a 6dp inset, or in the exact center with no padding. An
    // unselected badge is a translucent black circle with a 2dp white ring. A selected badge is
    // filled with the accent color and shows a check mark.
    Box(
        modifier = Modifier
            .align(if (centered) Alignment.Center else Alignment.TopEnd)
            .padding(if (centered) 0.dp else 6.dp)
            .size(24.dp)
            .clip(CircleShape)
            .background(if (selected) accent else Color.Black.copy(alpha = 0.35f))
            .then(
                if (selected) Modifier else Modifier.border(2.dp, Color.White, CircleShape)
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Icon(
                Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = NColor.BgColor,
            )
        }
    }
}

/**
 * Without a provider this is a plain click that calls onTap. With one, a long press always toggles
 * the id, even while selection is inactive. A tap toggles only while selection is active and
 * otherwise calls onTap.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.arrSelectableClick(id: Int, onTap: () -> Unit): Modifier {
    val selection = LocalArrSelection.current
    return if (selection == null) {
        this.clickable(onClick = onTap)
    } else {
        this.combinedClickable(
            onLongClick = { selection.onToggle(id) },
            onClick = {
                if (selection.isActive) selection.onToggle(id) else onTap()
            },
        )
    }
}

/**
 * Animates selected items down to 92% scale and back to 100% when they are deselected. Without a
 * provider the target stays 1f. graphicsLayer scales around the item's center and leaves its
 * layout size unchanged, so neighbors do not move.
 */
@Composable
fun Modifier.arrSelectionScale(id: Int): Modifier {
    val selection = LocalArrSelection.current
    val scale by animateFloatAsState(
        targetValue = if (selection?.selectedIds?.contains(id) == true) 0.92f else 1f,
        label = "arrSelectionScale",
    )
    return this.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
}

/**
 * Stateless toggle: tapping the row reports the inverse of enabled, and the Switch reports its new
 * value directly. The caller must hold the state and pass it back in. The subtitle describes
 * whichever mode is currently on.
 */
@Composable
fun ArrMoveFilesSwitch(
    enabled: Boolean,
    tint: Color,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickable { onChange(!enabled) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "Move files",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = NzB360Typography.bodyLarge,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                if (enabled) "Folders are moved to the new root on the server" else "Only the path changes; files stay where they are",
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall,
            )
        }
        Switch(
            checked = enabled,
            onCheckedChange = onChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = NColor.BgColor,
                checkedTrackColor = tint,
            ),
        )
    }
}

/** A checkbox row used by the bulk delete dialog. */
@Composable
private fun ArrDialogCheckRow(
    label: String,
    checked: Boolean,
    tint: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Tapping the row and tapping the checkbox both report the negated current value. The caller
    // owns the checked state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = tint,
                checkmarkColor = NColor.CardColor,
            ),
        )
        Text(label, color = Color.White, style = NzB360Typography.bodyMedium)
    }
}

/** Tri-state tag chip: off, on, or mixed. */
@Composable
private fun ArrBulkTagChip(
    label: String,
    tri: ToggleableState,
    countLabel: String,
    tint: Color,
    onClick: () -> Unit,
) {
    // Only On gets a tinted background, and only Off uses the dim text color. Indeterminate
    // therefore shows tinted text on a transparent background, plus the border and count added
    // below. Both colors animate when the state changes.
    val background by animateColorAsState(
        if (tri == ToggleableState.On) tint.copy(alpha = 0.25f) else Color.Transparent,
        label = "tagChipBg",
    )
    val textColor by animateColorAsState(
        if (tri == ToggleableState.Off) NColor.CardTextColorBright else tint,
        label = "tagChipText",
    )
    val shape = RoundedCornerShape(50)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(background)
            .then(
                if (tri == ToggleableState.Indeterminate) {
                    Modifier.border(1.dp, tint.copy(alpha = 0.5f), shape)
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = textColor, style = NzB360Typography.bodySmall)
        if (tri == ToggleableState.Indeterminate) {
            Spacer(Modifier.width(6.dp))
            Text(countLabel, color = NColor.CardTextColorBright, style = NzB360Typography.bodySmall)
        }
    }
}

/**
 * Tri-state tag editor for the whole selection. Chip taps record only states that differ from each
 * tag's starting state. Apply sends the ids now On as added and those now Off as removed. The
 * sheet never closes itself, so the caller has to handle onApply and onDismiss.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArrBulkTagsSheet(
    count: Int,
    noun: String,
    availableTags: List<ArrBulkTag>,
    tint: Color,
    onApply: (added: List<Int>, removed: List<Int>) -> Unit,
    onCreateTag: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Maps a tag id to its chosen state. A missing id means the tag keeps its initial state, so
    // the map holds only net changes.
    val pendingChanges = remember { mutableStateMapOf<Int, ToggleableState>() }
    var newTagLabel by remember { mutableStateOf("") }
    var pendingLabel by remember { mutableStateOf<String?>(null) }

    // A tag's starting state depends on how many selected items already carry it. For example,
    // with count 5, a tag.count of 5 gives On, 0 gives Off, and 2 gives Indeterminate. With count
    // 0, any positive tag.count gives Indeterminate, because On requires count > 0.
    fun initialState(tag: ArrBulkTag): ToggleableState =
        when {
            tag.count >= count && count > 0 -> ToggleableState.On
            tag.count == 0 -> ToggleableState.Off
            else -> ToggleableState.Indeterminate
        }

    // Once a newly created tag shows up in the list, mark it for adding.
    LaunchedEffect(availableTags, pendingLabel) {
        // Reruns whenever availableTags or pendingLabel changes, and matches the label
        // case-insensitively. pendingLabel is cleared only once a match is found, so it stays
        // pending until the tag appears. A later submit replaces it.
        val label = pendingLabel ?: return@LaunchedEffect
        val tag = availableTags.firstOrNull { it.label.equals(label, ignoreCase = true) }
        if (tag != null) {
            pendingChanges[tag.id] = ToggleableState.On
            pendingLabel = null
        }
    }

    // The label is trimmed, and blank input does nothing. The text field is cleared at once, and
    // the effect above marks the tag On once it arrives in availableTags.
    val submitNewTag = {
        val label = newTagLabel.trim()
        if (label.isNotEmpty()) {
            pendingLabel = label
            onCreateTag(label)
            newTagLabel = ""
        }
    }

    ArrBulkSheet(onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 32.dp)
        ) {
            Text("Edit Tags", color = Color.White, fontWeight = FontWeight.Bold, style = NzB360Typography.titleMedium)
            Text("Applies to $count $noun", color = NColor.CardTextColorBright, style = NzB360Typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            if (availableTags.isEmpty()) {
                Text("No tags yet", color = NColor.CardTextColorBright, style = NzB360Typography.bodySmall)
            } else {
                // The chip area is capped at 280dp and scrolls vertically beyond that.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 280.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    availableTags.forEach { tag ->
                        val initial = initialState(tag)
                        // A tag shows its pending state if one is recorded and its initial state
                        // otherwise.
                        val current = pendingChanges[tag.id] ?: initial
                        ArrBulkTagChip(
                            label = tag.label,
                            tri = current,
                            countLabel = "${tag.count}/$count",
                            tint = tint,
                            onClick = {
                                val order = when (initial) {
                                    ToggleableState.Indeterminate -> listOf(
                                        ToggleableState.Indeterminate,
                                        ToggleableState.On,
                                        ToggleableState.Off,
                                    )
                                    else -> listOf(ToggleableState.On, ToggleableState.Off)
                                }
                                val next = order[(order.indexOf(current) + 1) % order.size]
                                if (next == initial) {
                                    pendingChanges.remove(tag.id)
                                } else {
                                    pendingChanges[tag.id] = next
                                }
                            },
                        )
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = newTagLabel,
                    onValueChange = { newTagLabel = it },
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    placeholder = { Text("New tag") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submitNewTag() }),
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedContainerColor = NColor.BgColor,
                        unfocusedContainerColor = NColor.BgColor,
                        cursorColor = tint,
                        focusedBorderColor = tint,
                        unfocusedBorderColor = Color.Gray.copy(alpha = 0.4f),
                    ),
                )
                // The button needs non-blank text. The keyboard Done action calls the same
                // submitNewTag, which also skips blank input after trimming.
                IconButton(
                    onClick = submitNewTag,
                    enabled = newTagLabel.isNotBlank(),
                ) {
                    Icon(
                        Icons.Rounded.Add,
                        contentDescription = "Create tag",
                        tint = if (newTagLabel.isBlank()) NColor.CardTextColor else tint,
                    )
                }
            }
            // Both sets are recomputed from the map on each recomposition. Apply stays disabled
            // until at least one net change exists.
            val added = pendingChanges.filterValues { it == ToggleableState.On }.keys
            val removed = pendingChanges.filterValues { it == ToggleableState.Off }.keys
            Spacer(Modifier.height(20.dp))
            Button(
                onClick = { onApply(added.toList(), removed.toList()) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = added.isNotEmpty() || removed.isNotEmpty(),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = tint,
                    disabledContainerColor = tint.copy(alpha = 0.35f),
                ),
            ) {
                Text("Apply")
            }
        }
    }
}
