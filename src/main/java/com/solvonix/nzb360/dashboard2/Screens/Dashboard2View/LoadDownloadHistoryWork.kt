/*
 * Builds the download-history card from Usenet and torrent statistics over the given number of
 * weeks, merging both sources per week label and summing every amount into one readable total.
 * There is no failure branch: the state is updated after both fetches.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Helpers

internal class LoadDownloadHistoryWork(private val model: Dashboard2ViewModel, private val weeksLookBack: Int, private val card: DashboardCard) {

    fun load() {
        val sabInfo = model.dashboard2DataFetcher.fetchSabnzbdDownloadStats(weeksLookBack)
        val transTorrentInfo = model.dashboard2DataFetcher.fetchTorrentDownloadStats(weeksLookBack)

        // Each entry pairs a week label with a source name and its amount; all Usenet entries are
        // added before any torrent ones.
        val weeklyDataLegacy = mutableListOf<Pair<String, Pair<String, Double>>>()
        sabInfo.second.forEach { weeklyDataLegacy.add(Pair(it.first, Pair("Usenet", it.second))) }
        transTorrentInfo.second.forEach { weeklyDataLegacy.add(Pair(it.first, Pair("Torrents", it.second))) }

        // Weeks keep first-appearance order, so a week with 2.0 Usenet and 3.0 torrents becomes
        // (week, [(Usenet, 2.0), (Torrents, 3.0)]).
        val weeklyData = weeklyDataLegacy.groupBy { it.first }.map { Pair(it.key, it.value.map { i -> i.second }) }

        model.updateCardState(card) { data: DashboardCardData.DownloadHistory ->
            // Stats are in GB; convert to bytes for formatting
            val totalUsage = weeklyDataLegacy.sumOf { it.second.second * 1024.0 * 1024.0 * 1024.0 }
            data.copy(false, false, totalDownloaded = Helpers.readableFileSize(totalUsage), items = weeklyData)
        }
    }
}
