package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.Priority
import com.solvonix.nzb360.torrents.TorrentFile

/**
 * Applies a per-file priority edit. A confirmed change refreshes the detail from the
 * server. A refused change restores the previous priorities, shows an error, and then
 * refreshes the detail as well.
 */
internal suspend fun Torrents2ViewModel.applyFilePriorityChange(
    id: String,
    item: TorItem,
    edited: List<TorrentFile>,
    changed: List<TorrentFile>,
    before: Map<TorrentFile, Priority>,
) {
    val result = io { adapter -> applyFilePriorities(item, edited, adapter) }

    // Anything other than true is handled as a refused change.
    if (result == true) {
        refreshDetail(id)
        return
    }

    // Priorities are reverted in place on the file objects, before the state is republished from
    // edited.
    before.forEach { (file, previous) -> file.priority = previous }
    // toList gives the detail its own list rather than the caller's.
    setState(withDetailFiles(edited))
    // Singular wording is used only when exactly one file changed.
    setEffect(fileChangeErrorEffect(changed))
    refreshDetail(id)
}

private fun fileChangeErrorEffect(changed: List<TorrentFile>): Torrents2Contract.Effect =
    Torrents2Contract.Effect.ShowMessage(
        if (changed.size == 1) "Couldn't change that file" else "Couldn't change those files",
        true,
    )

private fun withDetailFiles(edited: List<TorrentFile>): Torrents2Contract.UIState.() -> Torrents2Contract.UIState = {
    copy(detail = detail?.copy(files = edited.toList()))
}

private fun applyFilePriorities(item: TorItem, edited: List<TorrentFile>, adapter: ITorrentServerAdapter): Boolean =
    adapter.setFilePriorities(item.raw, edited)
