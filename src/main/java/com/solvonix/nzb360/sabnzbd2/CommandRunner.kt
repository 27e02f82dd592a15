/*
 * Runs a suspend command block and then settles the UI around its outcome. It clears
 * isCommandRunning, and shows the ok message on success (if one is given) or the fail message as
 * an error. On failure, if an optimistic transform was supplied, it restores the queue, history
 * and warnings captured in before. Both outcomes then refresh the queue, run after and resync the
 * countdown, in that order.
 */
package com.solvonix.nzb360.sabnzbd2

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.Effect
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.UIState

internal class CommandRunner(
    private val viewModel: Sabnzbd2ViewModel,
    private val ok: String?,
    private val fail: String,
    private val optimistic: ((UIState) -> UIState)?,
    private val after: (suspend () -> Unit)?,
    private val before: UIState,
    private val block: suspend () -> Boolean,
) {
    suspend fun execute() {
        val success = block()
        // Reset on both outcomes, before any state change or refresh.
        viewModel.holdQueueUntil = 0L
        viewModel.setState { resetState(it) }
        if (success) {
            if (ok != null) viewModel.setEffect(toMessageEffect(ok))
        } else {
            // Roll back the optimistic update to the queue, history and warnings
            if (optimistic != null) viewModel.setState { keepQueueHistoryWarnings(before, it) }
            viewModel.setEffect(toErrorEffect(fail))
        }
        // Runs after any rollback, so restored lists are soon replaced by fresh server data.
        viewModel.refreshQueue(fresh = true)
        after?.invoke()
        viewModel.syncCountdown()
    }

    companion object {
        fun toMessageEffect(msg: String): Effect = Effect.ShowMessage(msg)
        fun toErrorEffect(msg: String): Effect = Effect.ShowMessage(msg, isError = true)
        fun resetState(state: UIState): UIState = state.copy(isCommandRunning = false)
        /**
         * Only these three fields come from before; every other field comes from current, e.g.
         * isCommandRunning stays false.
         */
        fun keepQueueHistoryWarnings(before: UIState, current: UIState): UIState =
            current.copy(queue = before.queue, history = before.history, warnings = before.warnings)
    }
}
