/*
 * Renders one reorderable row of the tab-management list by building a view label, a drag-handle
 * modifier and three click actions, then handing them all to ManageTabRow. The actions are
 * remembered against their inputs, so recomposition reuses them. Rename writes this tab's id into
 * the shared renamingTabId state, and remove edits the shared items list.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class ManageTabRowContent(private val tab: ArrLibraryTab, private val customViewLabel: (ArrLibraryTab) -> String, private val style: ArrLibraryTabStyle, private val onDismiss: () -> Unit, private val onEditView: (ArrLibraryTab) -> Unit, private val onRemove: (Int) -> Unit, private val renamingTabId: MutableState<Int?>, private val items: SnapshotStateList<ArrLibraryTab>) {
    @Composable
    operator fun invoke(scope: ReorderableCollectionItemScope, isDragging: Boolean) {
        val viewLabel = customViewLabel(tab)
        // draggableHandle is a member of the reorderable item scope, so it can only be reached
        // inside with(scope).
        val dragHandleModifier = with(scope) { Modifier.draggableHandle() }
        val onRename = remember(tab) { RenameTabAction(tab, renamingTabId) }
        val onDismissAndEditView = remember(onDismiss, onEditView, tab) { DismissAndEditTabAction(onDismiss, onEditView, tab) }
        val onRemoveTab = remember(tab, onRemove) { RemoveTabAction(items, onRemove, tab) }
        ManageTabRow(tab, viewLabel, style, isDragging, dragHandleModifier, onRename, onDismissAndEditView, onRemoveTab)
    }
}
