/*
 * Runs monitorSeriesResult for a series' books on Dispatchers.IO. On success it shows an info
 * message naming the series and reloads the books with LoadBooks; on failure it shows an alert.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.helpers.AppMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.devspark.appmsg.AppMsg as MessageStyles

suspend fun ReadarrAuthorDetailView.monitorSeriesUpdate(
    monitor: Boolean,
    bookIds: List<Long>,
    seriesId: Long
) {
    // withContext returns to the caller's context, so the view updates below run there rather than
    // on the IO threads.
    val success = withContext(Dispatchers.IO) {
        monitorSeriesResult(bookIds, monitor)
    }
    if (success) {
        if (monitor) {
            val monitorButton = binding.monitorButton
            // first throws NoSuchElementException when seriesList holds no entry with seriesId.
            val series = seriesList.first { it.id == seriesId }
            AppMsg.Show(
                monitorButton,
                "All books within ${series.title} are now monitored",
                MessageStyles.STYLE_INFO
            )
        } else {
            val monitorButton = binding.monitorButton
            val series = seriesList.first { it.id == seriesId }
            AppMsg.Show(
                monitorButton,
                "All books within ${series.title} are no longer monitored",
                MessageStyles.STYLE_INFO
            )
        }
        // Books are reloaded only after a successful change.
        LoadBooks()
    } else {
        // On failure, author.monitored is set to the opposite of the requested state before the
        // alert is shown.
        author.monitored = !monitor
        AppMsg.Show(
            binding.monitorButton,
            "Couldn't change monitoring status for series.  Try again",
            MessageStyles.STYLE_ALERT
        )
    }
}
