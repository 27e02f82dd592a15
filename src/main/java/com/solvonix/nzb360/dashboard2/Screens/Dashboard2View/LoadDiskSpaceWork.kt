/*
 * Fetches disk-space entries and turns each into a display row with its path, a bracketed label,
 * readable free space and used fraction, then writes the rows into the card's state, or marks the
 * card as failed.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result

internal class LoadDiskSpaceWork(private val model: Dashboard2ViewModel, private val card: DashboardCard) {

    fun load() {
        val result = model.dashboard2DataFetcher.fetchDiskSpace()
        if (result is Result.Success) {
            val items = result.data.map { space ->
                val labelAddition = if (!space.label.isNullOrEmpty()) "(${space.label})" else ""
                val details = "${Helpers.readableFileSize(space.freeSpace.toLong())} free"
                // Used share of the disk as a fraction between 0 and 1
                val percentFull = ((100.0 - ((space.freeSpace.toLong() * 1.0) / space.totalSpace.toDouble() * 1.0 * 100.0)) / 100.0).toFloat()
                // For example, 25 free of 100 total gives 100 - 25 = 75, so 0.75 is stored.
                DiskSpaceItem(path = space.path, label = labelAddition, diskSpaceFree = details, diskSpaceUsedPercentage = percentFull)
            }
            model.updateCardState(card) { data: DashboardCardData.DiskSpace ->
                data.copy(false, false, false, items)
            }
        } else {
            // On failure only the second flag is set; the item list is not passed, so copy keeps
            // the rows already in the state.
            model.updateCardState(card) { data: DashboardCardData.DiskSpace ->
                data.copy(false, true, false)
            }
        }
    }
}
