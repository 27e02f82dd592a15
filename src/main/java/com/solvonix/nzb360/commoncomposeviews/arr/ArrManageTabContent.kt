package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * The reorderable item's content in the manage-tabs sheet (ArrManageTabsSheetItem): the tab's row, dimmed while dragged, as a
 * plain Function4 (scope, dragging, composer, changed): the composable lambda ArrManageTabsSheetItem wraps it in calls it as one.
 */
internal fun ArrManageTabContent(
    tab: ArrLibraryTab,
    customViewLabel: (ArrLibraryTab) -> String,
    style: ArrLibraryTabStyle,
    onDismiss: () -> Unit,
    onEditView: (ArrLibraryTab) -> Unit,
    onRemove: (Int) -> Unit,
    renamingTabId: MutableState<Int?>,
    items: SnapshotStateList<ArrLibraryTab>,
): (ReorderableCollectionItemScope, Boolean, Composer, Int) -> Unit {
    val row = ManageTabRowContent(tab, customViewLabel, style, onDismiss, onEditView, onRemove, renamingTabId, items)
    val content: @Composable ReorderableCollectionItemScope.(Boolean) -> Unit = { isDragging -> row(this, isDragging) }
    return { scope, isDragging, composer, changed -> (content as ComposableLambda)(scope, isDragging, composer, changed) }
}
