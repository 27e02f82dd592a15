/*
 * Builds the dashboard's recently downloaded episode list. It fetches the download history on the
 * IO dispatcher and keeps only import events. It then looks up episode details for the first
 * distinct episode IDs and attaches an episode and a series to each kept record. It shows at most
 * four records, and the "view more" row appears only when four are shown. Tapping a row opens the
 * season detail screen, with the series handed over through ActivitiesBridge.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView
import com.solvonix.nzb360.nzbdroneapi.Record
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * numberOfRecentlyDownloadedToGet caps both how many distinct episode IDs are looked up and how
 * many records are stored in RecentlyDownloadedList.
 */
suspend fun DashboardTVShowFragment.loadRecentlyDownloaded(scope: CoroutineScope, numberOfRecentlyDownloadedToGet: Int) {
    binding.dashboardShowsRecentlydownloadedHeader.visibility = View.VISIBLE
    // Awaiting right after async suspends this function until the history arrives, while the fetch
    // itself runs on the IO dispatcher.
    val deferred = scope.async(Dispatchers.IO) { RetrieveSonarrHistory() }
    val sonarrHistory = deferred.await()
    val recentlyDownloadedIds = ArrayList<Int>()
    val tempRecentList = ArrayList<Record>()

    for (record in sonarrHistory) {
        if (record.eventType == "downloadFolderImported")
            tempRecentList.add(record)
    }

    for (record in tempRecentList) {
        val episodeID = record.episodeId
        // Duplicate IDs are dropped in first-seen order, so histories with IDs 5, 5, 7 give [5, 7]
        // and one lookup per episode.
        if (episodeID != null && !recentlyDownloadedIds.contains(episodeID))
            recentlyDownloadedIds.add(episodeID)
    }

    // With a cap of 10 and 3 distinct IDs, subList(0, 3) requests all three, and min keeps subList
    // in range.
    val episodesDeferred = scope.async(Dispatchers.IO) { RetrieveEspiodeInfoForHistory(recentlyDownloadedIds.subList(0, Math.min(numberOfRecentlyDownloadedToGet, recentlyDownloadedIds.size))) }
    val recentEpisodes = episodesDeferred.await()

    // Attach the first matching episode to each history record
    for (record in tempRecentList) {
        for (episode in recentEpisodes) {
            if (episode.id == record.episodeId) {
                record.episode = episode
                break
            }
        }
    }

    for (record in tempRecentList) {
        val seriesId = record.seriesId
        // A record without a series ID is looked up with 0 instead.
        record.series = if (seriesId == null) GetShowFromSonarr(0) else GetShowFromSonarr(seriesId)
    }

    RecentlyDownloadedList.clear()
    // Keeps the first N records. tempRecentList is not deduplicated, so two imports of one episode
    // stay as two records.
    RecentlyDownloadedList.addAll(tempRecentList.subList(0, Math.min(numberOfRecentlyDownloadedToGet, tempRecentList.size)))

    // The adapter only sees the first four stored records, even when more were kept.
    val RecentlyDownloadedAdapter = ShowRecentlyDownloadedAdapter(RecentlyDownloadedList.subList(0, Math.min(4, RecentlyDownloadedList.size)))
    val recentlyDownloadedList = binding.dashboardShowsRecentlydownloadedList
    recentlyDownloadedList?.let {
        it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        it.adapter = RecentlyDownloadedAdapter
        RecentlyDownloadedAdapter.setOnItemClick { record -> onRecentEpisodeClick(it, this, record) }
    }

    // For example, 3 records give an item count of 3, so "view more" is hidden. Exactly 4 shows
    // it.
    if (RecentlyDownloadedAdapter.itemCount < 4)
        binding.dashboardTvshowsRecentlydownloadedViewMoreLayout.visibility = View.GONE
    else
        binding.dashboardTvshowsRecentlydownloadedViewMoreLayout.visibility = View.VISIBLE
}

fun onRecentEpisodeClick(view: ShimmerRecyclerView, fragment: DashboardTVShowFragment, record: Record) {
    val inte = Intent(view.context, NzbDroneShowSeasonDetailView::class.java)
    ActivitiesBridge.setObject(record.series)
    // The season number becomes the "position" extra, and !! throws if the record's episode has no
    // season or episode number.
    inte.putExtra("position", record.episode.seasonNumber!!.toInt())
    inte.putExtra("episodeNumberToHighlight", record.episode.episodeNumber!!.toInt())
    inte.putExtra("enableTouchbarButton", true)
    fragment.startActivity(inte)
    fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
}
