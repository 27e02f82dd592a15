/*
 * Moves one queue job to a target position, clears the queue hold, reports failure as an error
 * message, then reloads the queue.
 */
package com.solvonix.nzb360.sabnzbd2

internal class MoveJobRetry(
    private val model: Sabnzbd2ViewModel,
    private val id: String,
    private val target: Int,
) {
    suspend fun run() {
        val moved = model.client.move(id, target)
        model.holdQueueUntil = 0
        if (!moved) model.setEffect { Sabnzbd2Contract.Effect.ShowMessage("Couldn't move the item", isError = true) }
        model.refreshQueue(showLoading = true)
    }
}
