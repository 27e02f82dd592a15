package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import sh.calvin.reorderable.ReorderableCollectionItemScope

/** The reorderable item's content in the manage-tabs sheet (ArrManageTabsSheetItem): the tab's row, dimmed while dragged. */
internal fun ArrManageTabContent(
    tab: ArrLibraryTab,
    customViewLabel: (ArrLibraryTab) -> String,
    style: ArrLibraryTabStyle,
    onDismiss: () -> Unit,
    onEditView: (ArrLibraryTab) -> Unit,
    onRemove: (Int) -> Unit,
    renamingTabId: MutableState<Int?>,
    items: SnapshotStateList<ArrLibraryTab>,
): @Composable ReorderableCollectionItemScope.(Boolean) -> Unit {
    val row = ManageTabRowContent(tab, customViewLabel, style, onDismiss, onEditView, onRemove, renamingTabId, items)
    return { isDragging -> row(this, isDragging) }
}
