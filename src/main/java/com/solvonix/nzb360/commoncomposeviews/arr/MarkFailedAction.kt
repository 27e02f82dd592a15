/*
 * Binds one history entry to the mark-failed callback, so invoking it reports that entry.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class MarkFailedAction(
    private val onMarkFailed: (ArrHistoryEntry) -> Unit,
    private val entry: ArrHistoryEntry,
) : () -> Unit {
    override fun invoke() {
        onMarkFailed(entry)
    }
}
