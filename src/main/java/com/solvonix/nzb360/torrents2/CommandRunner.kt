/*
 * Runs one server command through the view model, then clears holdListUntil and the running flag,
 * shows the success message or restores the earlier snapshot, and refreshes after a pause.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents2.Torrents2Contract.Effect
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import kotlinx.coroutines.delay

private class CommandRunner(
    private val model: Torrents2ViewModel, private val block: (ITorrentServerAdapter) -> Any,
    private val ok: String, private val optimistic: ((UIState) -> UIState)?,
    private val after: (suspend () -> Unit)?, private val before: UIState, private val fail: String,
) {
    suspend fun run() {
        // Only a result equal to true counts as success; any other value is treated as failure.
        val success = model.io(block) == true
        model.holdListUntil = 0L
        model.setState { it.copy(commandRunning = false) }
        if (success) { if (ok.isNotEmpty()) model.setEffect(Effect.ShowMessage(ok, isSuccess = true)) }
        // On failure, put the list, limits and server info back to the snapshot taken before the command.
        else { optimistic?.let { model.setState { cur -> cur.copy(torrents = before.torrents, downLimitKB = before.downLimitKB, upLimitKB = before.upLimitKB, serverInfo = before.serverInfo) } }
            model.setEffect(Effect.ShowMessage(fail)) }
        // Waits 600 ms before the manual refresh, and runs the optional after hook only once that
        // refresh returns.
        delay(600); model.refreshTorrents(manual = true); after?.invoke()
    }
}
