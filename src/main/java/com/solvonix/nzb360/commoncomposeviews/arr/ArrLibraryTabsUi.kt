package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import sh.calvin.reorderable.rememberReorderableLazyListState

/*
 * The library tabs' editing UI shared by the arr screens: the add-tab menu (all items, a missing
 * list, a custom view), the rows of the manage-tabs sheet, the rename dialog's field, and the
 * pager that follows tab jumps. The functions named after their Java callers (invoke…, render…,
 * addTabMenuButton, libraryTabsContent, syncLibraryPagerWithTabs) return Unit as a value because the lambda classes
 * return their result.
 */

/** The library tab style's accent as a Compose Color (the style holds it packed). */
internal val ArrLibraryTabStyle.accent: Color
    get() = Color(getAccentColor_0d7_KjU().toULong())

/** A tab's title in lists and menus: its own name when renamed, else its default label. */
fun tabTitle(tab: ArrLibraryTab): String = tab.customName ?: tab.defaultLabel

/** Keeps the height of the laid-out tab row in state (the content below is padded by it). */
fun stateInScope(state: MutableFloatState, coordinates: LayoutCoordinates): Any {
    state.floatValue = coordinates.size.height.toFloat()
    return Unit
}

/**
 * One row of the manage-tabs sheet: drag handle, title (custom views also name their view),
 * rename (renamable tabs), edit view (custom tabs) and remove.
 */
@Composable
fun ManageTabRow(
    tab: ArrLibraryTab,
    viewLabel: String,
    style: ArrLibraryTabStyle,
    isDragging: Boolean,
    dragHandleModifier: Modifier,
    onRename: () -> Unit,
    onEditView: () -> Unit,
    onRemove: () -> Unit,
) {
    val background = if (isDragging) NColor.cardTextColor.copy(alpha = 0.12f) else NColor.cardColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.DragHandle,
            contentDescription = "Reorder",
            tint = NColor.cardTextColor,
            modifier = dragHandleModifier.size(24.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(tabTitle(tab), color = NColor.cardTextColorBright, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (tab.type == ArrLibraryTabType.CUSTOM) {
                Text(viewLabel, color = style.accent, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (tab.isRenamable) {
            IconButton(onClick = onRename) {
                Icon(Icons.Filled.Edit, contentDescription = "Rename tab", tint = NColor.cardTextColor)
            }
        }
        if (tab.type == ArrLibraryTabType.CUSTOM) {
            IconButton(onClick = onEditView) {
                Icon(Icons.Filled.Tune, contentDescription = "Edit view", tint = NColor.cardTextColor)
            }
        }
        IconButton(onClick = onRemove) {
            Icon(Icons.Filled.Close, contentDescription = "Remove tab", tint = NColor.cardTextColor)
        }
    }
}

/**
 * A library's tab row (ArrEditableTabRow) with the add-tab menu's "+" at its end: a tap selects a
 * tab, a long press opens the manage-tabs sheet, whose changes go to the callbacks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : ArrLibraryTab> ArrLibraryTabRow(
    tabs: List<T>,
    label: (T) -> String,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    style: ArrLibraryTabStyle,
    addTabMenu: ArrAddTabMenu,
    onRemove: (Int) -> Unit,
    onRename: (Int, String) -> Unit,
    onReorder: (List<Int>) -> Unit,
    onEditView: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    var managing by remember { mutableStateOf(false) }
    ArrEditableTabRow(tabs.map(label), tabs.map { it.id }, selectedIndex, onSelect, { managing = true }, style.accent, { addTabMenuButton(40f, style, addTabMenu, 0) }, modifier)
    if (managing) {
        ArrManageTabsSheet(tabs, style, { label(it as T) }, { managing = false }, { onEditView(it as T) }, onRemove, onRename, onReorder)
    }
}

/**
 * The manage-tabs sheet: a row per tab (ArrManageTabsSheetItem), reordered here while dragged and
 * reported once dropped, and the rename dialog of the row whose rename was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArrManageTabsSheet(
    tabs: List<ArrLibraryTab>,
    style: ArrLibraryTabStyle,
    customViewLabel: (ArrLibraryTab) -> String,
    onDismiss: () -> Unit,
    onEditView: (ArrLibraryTab) -> Unit,
    onRemove: (Int) -> Unit,
    onRename: (Int, String) -> Unit,
    onReorder: (List<Int>) -> Unit,
) {
    val items = remember { tabs.toMutableStateList() }
    val renamingTabId = remember { mutableStateOf<Int?>(null) }
    val listState = rememberLazyListState()
    val reorderState = rememberReorderableLazyListState(listState) { from, to -> moveTabInList(items, from, to) }
    val anyDragging = reorderState.isAnyItemDragging
    LaunchedEffect(anyDragging) { reorderIfChanged(anyDragging, items, tabs, onReorder) }
    LaunchedEffect(tabs) { syncTabItems(anyDragging, items, tabs) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = NColor.bgColor) {
        LazyColumn(state = listState, modifier = Modifier.padding(bottom = 24.dp)) {
            items(items.size, key = { items[it].id }) { index ->
                ArrManageTabsSheetItem(items, reorderState, customViewLabel, style, onDismiss, onEditView, onRemove, renamingTabId, items)(this, index, currentComposer, 0)
            }
        }
    }
    val renaming = items.firstOrNull { it.id == renamingTabId.value } ?: return
    val name = remember(renaming.id) { mutableStateOf(tabTitle(renaming)) }
    val close = { renamingTabId.value = null }
    AlertDialog(
        onDismissRequest = close,
        containerColor = NColor.cardColor,
        title = { Text("Rename tab", color = Color.White) },
        text = { invokeRenameDialogBody({ name.value = it }, name, style.getAccentColor_0d7_KjU()) },
        confirmButton = { TextButton(onClick = { onRename(renaming.id, name.value); close() }) { Text("Save", color = style.accent) } },
        dismissButton = { TextButton(onClick = close) { Text("Cancel", color = NColor.cardTextColorBright) } },
    )
}

/**
 * The view dialog of the Radarr and Lidarr libraries: "New custom view" (More menu) names a new view, a tab's Edit view
 * renames or deletes its view (the first commit's view dialog: "View name", Save, Cancel, Delete view).
 */
@Composable
fun ArrCustomViewDialog(editingLabel: String?, accent: Color, onSave: (String) -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit) {
    var label by remember(editingLabel) { mutableStateOf(editingLabel.orEmpty()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = NColor.cardColor,
        title = { Text(if (editingLabel == null) "New view" else "Edit view", style = nzB360Typography.titleSmall) },
        text = {
            OutlinedTextField(
                value = label,
                onValueChange = { label = it },
                singleLine = true,
                label = { Text("View name") },
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White, focusedBorderColor = accent),
            )
        },
        confirmButton = { TextButton(enabled = label.isNotBlank(), onClick = { onSave(label.trim()) }) { Text("Save", color = accent) } },
        dismissButton = {
            Row {
                if (editingLabel != null) IconButton(onClick = onDelete) { Icon(Icons.Rounded.Delete, "Delete view", tint = Color(0xFFEF4444)) }
                TextButton(onClick = onDismiss) { Text("Cancel", color = NColor.cardTextColorBright) }
            }
        },
    )
}

/** The manage-tabs row for the sheet's reorderable item (DispatchLambda2). */
@Composable
fun invokeManageTabRow(
    tab: ArrLibraryTab,
    viewLabel: String,
    style: ArrLibraryTabStyle,
    isDragging: Boolean,
    dragHandleModifier: Modifier,
    onRename: () -> Unit,
    onEditView: () -> Unit,
    onRemove: () -> Unit,
    changed: Int,
): Any {
    ManageTabRow(tab, viewLabel, style, isDragging, dragHandleModifier, onRename, onEditView, onRemove)
    return Unit
}

/**
 * The add-tab menu's items for one level: ROOT offers "All items", the missing list and the
 * custom views (each opening its level); the other levels start with a back row.
 */
@Composable
fun renderAddTabMenuLevel(
    style: ArrLibraryTabStyle,
    menu: ArrAddTabMenu,
    onDismiss: () -> Unit,
    level: MutableState<Any?>,
    onBack: () -> Unit,
    scope: ColumnScope,
): Any {
    val itemColors = MenuDefaults.itemColors(textColor = NColor.cardTextColorBright, leadingIconColor = NColor.cardTextColor)
    fun choose(action: () -> Unit) {
        onDismiss()
        action()
    }
    when (level.value) {
        AddTabMenuLevel.MISSING, AddTabMenuLevel.CUSTOM -> {
            val custom = level.value == AddTabMenuLevel.CUSTOM
            DropdownMenuItem(
                text = { Text(if (custom) "Custom views" else "Missing", color = NColor.cardTextColor) },
                leadingIcon = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") },
                onClick = onBack,
                colors = itemColors,
            )
            HorizontalDivider(color = NColor.cardTextColor.copy(alpha = 0.15f))
            val options = if (custom) menu.customViewOptions else menu.missingOptions
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option.label) }, onClick = { choose { option.onAdd.invoke() } }, colors = itemColors)
            }
            if (custom) {
                DropdownMenuItem(
                    text = { Text("New custom view", color = style.accent) },
                    leadingIcon = { Icon(Icons.Filled.Add, contentDescription = null, tint = style.accent) },
                    onClick = { choose(menu.onNewCustomView) },
                    colors = itemColors,
                )
            }
        }
        else -> {
            DropdownMenuItem(
                text = { Text("All ${style.serviceName}") },
                leadingIcon = { Icon(style.allTabIcon, contentDescription = style.allTabDescription) },
                onClick = { choose(menu.onAddAll) },
                colors = itemColors,
            )
            if (menu.missingOptions.isNotEmpty()) {
                DropdownMenuItem(
                    text = { Text("Missing") },
                    trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                    onClick = { level.value = AddTabMenuLevel.MISSING },
                    colors = itemColors,
                )
            }
            DropdownMenuItem(
                text = { Text("Custom views") },
                trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                onClick = { level.value = AddTabMenuLevel.CUSTOM },
                colors = itemColors,
            )
        }
    }
    return Unit
}

/** The add-tab menu as a dropdown under its anchor, showing the given content. */
@Composable
fun invokeAddTabMenuAnchor(
    style: ArrLibraryTabStyle,
    menu: ArrAddTabMenu,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
): Any {
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(16.dp),
        containerColor = NColor.cardColor,
        content = content,
    )
    return Unit
}

/**
 * The "+" at the end of the tab row ([size] dp): opens the add-tab menu at its root level; the
 * menu closes after a choice.
 */
@Composable
fun addTabMenuButton(size: Float, style: ArrLibraryTabStyle, menu: ArrAddTabMenu, changed: Int): Any {
    var expanded by remember { mutableStateOf(false) }
    val level = remember { mutableStateOf<Any?>(AddTabMenuLevel.ROOT) }
    Box {
        IconButton(
            onClick = {
                level.value = AddTabMenuLevel.ROOT
                expanded = true
            },
            modifier = Modifier.size(size.dp),
        ) {
            Icon(Icons.Filled.Add, contentDescription = "Add tab", tint = style.accent)
        }
        if (expanded) {
            val dismiss = { expanded = false }
            invokeAddTabMenuAnchor(style, menu, dismiss, {
                renderAddTabMenuLevel(style, menu, dismiss, level, { level.value = AddTabMenuLevel.ROOT }, this)
            }, 0)
        }
    }
    return Unit
}

/** The back button of the manage-tabs sheet's header. */
@Composable
fun libraryTabsContent(onBack: () -> Unit): Any {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = NColor.cardTextColor)
    }
    return Unit
}

/**
 * The rename dialog's field: edits the name in [value] through [onValueChange], in the service's
 * accent colour (packed in [accentColor]).
 */
@Composable
fun invokeRenameDialogBody(onValueChange: (String) -> Unit, value: State<*>, accentColor: Long): Any {
    val accent = Color(accentColor.toULong())
    OutlinedTextField(
        value = value.value as? String ?: "",
        onValueChange = onValueChange,
        singleLine = true,
        label = { Text("Tab name") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = accent,
            focusedLabelColor = accent,
            cursorColor = accent,
            focusedTextColor = NColor.cardTextColorBright,
            unfocusedTextColor = NColor.cardTextColorBright,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
    return Unit
}

/**
 * Keeps the library pager and the tabs in step: a tab jump (a new seq) scrolls the pager to that
 * tab, a settled page reports its tab, and a page past the end (tabs removed) goes back to the
 * last tab. [onPagerReady] runs once the pager has tabs; [onTabsEmpty] when no tab is left.
 */
@Composable
fun syncLibraryPagerWithTabs(
    pagerState: PagerState,
    tabs: List<ArrLibraryTab>,
    changed: Int,
    tabJump: ArrTabJump?,
    onTabSelected: (Int) -> Unit,
    onPagerReady: () -> Unit,
    onTabsEmpty: () -> Unit,
    defaults: Int,
): Any {
    val currentOnTabSelected by rememberUpdatedState(onTabSelected)
    LaunchedEffect(tabJump?.seq) {
        val jump = tabJump ?: return@LaunchedEffect
        val index = tabs.indexOfFirst { it.id == jump.tabId }
        if (index >= 0) pagerState.animateScrollToPage(index)
    }
    LaunchedEffect(pagerState.settledPage, tabs.size) {
        if (tabs.isEmpty()) {
            onTabsEmpty()
            return@LaunchedEffect
        }
        if (pagerState.settledPage > tabs.lastIndex) {
            pagerState.scrollToPage(tabs.lastIndex)
        } else {
            currentOnTabSelected(tabs[pagerState.settledPage].id)
        }
        onPagerReady()
    }
    return Unit
}
