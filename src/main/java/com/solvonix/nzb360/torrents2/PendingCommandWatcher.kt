/*
 * Runs a command, then polls until none of the given ids remain in pendingChecks, and finally
 * confirms the outcome against the refreshed list. On failure it removes those ids, publishes the
 * change, shows the failure message and refreshes once. Each polling round waits 800 ms,
 * refreshes, and publishes only when settlePending returns true.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents2.Torrents2Contract.Effect
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import kotlinx.coroutines.delay

class PendingWatcher(
    private val model: Torrents2ViewModel, private val block: (ITorrentServerAdapter) -> Any,
    private val ids: List<String>, private val ok: String?, private val items: List<TorItem>,
    private val fail: String, private val action: TorAction,
) {
    suspend fun run() {
        val success = model.io(block) == true
        if (!success) {
            ids.forEach { model.pendingChecks.remove(it) }; model.publishPending()
            model.setEffect(Effect.ShowMessage(fail)); model.refreshTorrents(manual = true); return
        }
        while (ids.any { model.pendingChecks.containsKey(it) }) {
            delay(800); model.refreshTorrents(manual = true)
            if (model.settlePending((model.viewState.value as UIState).torrents)) model.publishPending()
        }
        if (ok != null) {
            val cur = (model.viewState.value as UIState).torrents ?: emptyList()
            val by = cur.associateBy { it.id }
            // An item missing from the current list, or a null list, counts as done.
            val allDone = items.all { v -> by[v.id]?.let { model.isDone(action, v, it) } ?: true }
            if (allDone) model.setEffect(Effect.ShowMessage(ok, isSuccess = true))
        }
    }
}
