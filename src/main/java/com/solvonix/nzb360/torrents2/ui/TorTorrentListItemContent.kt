/*
 * Renders the torrent-list row at a given index, reading its search terms, selection and pending
 * action from the UI state. A long press always sends ToggleSelection, while a plain tap toggles
 * selection in selection mode and otherwise calls onOpen.
 */
package com.solvonix.nzb360.torrents2.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.Torrents2Contract

class TorTorrentListItemContent(
    private val items: List<TorItem>,
    private val state: Torrents2Contract.UIState,
    private val selecting: Boolean,
    private val onEvent: (Torrents2Contract.Event) -> Unit,
    private val onOpen: (TorItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val terms = state.terms
        // A null search query becomes an empty string, and surrounding whitespace is trimmed, so "
        // foo " gives "foo".
        val query = state.searchQuery?.trim() ?: ""
        val isSelected = item.id in state.selectedIds
        // Null when the state holds no pending action for this id.
        val pending = state.pending[item.id]
        with(scope) {
            TorRow(
                item = item,
                terms = terms,
                query = query,
                selectionMode = selecting,
                selected = isSelected,
                action = pending,
                modifier = Modifier
                    .animateItem()
                    .combinedClickable(
                        onLongClick = { onEvent(Torrents2Contract.Event.ToggleSelection(item.id)) },
                        onClick = {
                            if (selecting) onEvent(Torrents2Contract.Event.ToggleSelection(item.id))
                            else onOpen(item)
                        },
                    ),
            )
        }
    }
}
