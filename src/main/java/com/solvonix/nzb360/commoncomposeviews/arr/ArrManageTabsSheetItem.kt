/*
 * Draws one row of a reorderable tab list inside a lazy list. Each call gets the item scope and
 * index, records which of them changed, and either skips the row or rebuilds it. Rebuilding looks
 * up the tab by index and wraps an ArrManageTabContent, built from the shared callbacks and state,
 * in a reorderable item keyed by the tab's id.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import sh.calvin.reorderable.ReorderableLazyListState as ReorderableStateAdapter

import androidx.compose.foundation.lazy.LazyItemScope
/**
 * The same callbacks, the renaming state and the snapshot list are handed to every row this
 * instance draws.
 */
class ArrManageTabsSheetItem(
    private val items: List<ArrLibraryTab>,
    private val reorderState: ReorderableStateAdapter,
    private val customViewLabel: (ArrLibraryTab) -> String,
    private val style: ArrLibraryTabStyle,
    private val onDismiss: Function0<Unit>,
    private val onEditView: (ArrLibraryTab) -> Unit,
    private val onRemove: (Int) -> Unit,
    private val renamingTabId: MutableState<Int?>,
    private val snapshotItems: SnapshotStateList<ArrLibraryTab>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Work out which arguments changed since the last composition
        var dirty: Int
        // If the caller has not set itemScope's bits, compare it with the last composition: 4
        // means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Index gets the same treatment in the 0x30 bits, so with changed = 0, an unchanged scope
        // and a new index, dirty = 2 or 32 = 34.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipFlag = dirty and 1
        val composerImpl = composer as ComposerImpl
        if (hasChanges || !composerImpl.skipping) {
            // The index must fall inside items, or the lookup throws.
            val tab = items[index]
            // This group must be closed by endReplaceGroup before returning.
            composerImpl.startReplaceGroup(1896690634)
            // Reorderable item wrapping the tab's row; modifier, enabled and animation use their defaults
            unnamed.ReorderableItems.reorderableItem(
                itemScope,
                reorderState,
                tab.id,
                null,
                false,
                null,
                ComposableLambdas.rememberLambda(
                    37344055,
                    ArrManageTabContent(
                        tab,
                        customViewLabel,
                        style,
                        onDismiss,
                        onEditView,
                        onRemove,
                        renamingTabId,
                        snapshotItems
                    ),
                    composerImpl
                ),
                composerImpl,
                dirty and 0xe or 0x180000,
                28
            )
            composerImpl.endReplaceGroup()
            return
        }
        composerImpl.skipToGroupEnd()
    }
}
