package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.TorrentSpeedLimitSupport
import kotlinx.coroutines.delay

// Null when the backend has no speed-limit support.
private fun applyTorrentLimits(
    items: List<TorItem>,
    event: Torrents2Contract.Event.SetTorrentLimits,
    adapter: ITorrentServerAdapter,
): Boolean? =
    (adapter as? TorrentSpeedLimitSupport)
        ?.setTorrentSpeedLimits(items.map { it.raw }, event.downKB, event.upKB)

/**
 * Saves the speed limits of the given torrents. A failed save clears the pending limit
 * checks for all of them, shows an error and refreshes the list.
 */
internal suspend fun Torrents2ViewModel.applyTorrentLimitChange(
    ids: List<String>,
    items: List<TorItem>,
    event: Torrents2Contract.Event.SetTorrentLimits,
) {
    val saved = io { adapter -> applyTorrentLimits(items, event, adapter) }

    // Null (no speed-limit support) and false both take the failure path.
    if (saved != true) {
        // Pending checks are dropped before publishing, so these limits no longer show as waiting.
        ids.forEach(limitChecks::remove)
        publishLimits()
        setEffect(speedLimitErrorEffect(ids))
        refreshTorrents(force = true)
        return
    }

    // Poll until none of the saved torrents has a pending limit check left.
    while (ids.any(limitChecks::containsKey)) {
        // Forced refreshes are spaced at least 800 ms apart.
        delay(800)
        refreshTorrents(force = true)

        // Limits are republished only when settleLimits returns true.
        if (settleLimits(viewState.value.torrents)) publishLimits()
    }
}

private fun speedLimitErrorEffect(ids: List<String>): Torrents2Contract.Effect =
    Torrents2Contract.Effect.ShowMessage(
        "Couldn't change the speed limit of ${Helpers.pluralize(ids.size, "the torrent", "the torrents")}",
        isError = true,
    )
