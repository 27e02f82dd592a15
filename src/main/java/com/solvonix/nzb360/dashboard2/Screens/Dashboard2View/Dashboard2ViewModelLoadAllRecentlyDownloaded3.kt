/*
 * Builds the merged recently downloaded list for an all-services dashboard card. Radarr history is
 * read first, on the calling coroutine. Sonarr, Lidarr and Readarr loaders then run as concurrent
 * children, and all three are handed the same mutex and item list. After every child has joined,
 * the merged list is sorted newest first, capped and written to the card in one state update.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarrapi.RadarrAPI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

/**
 * Loads recently downloaded items from Radarr first, then from Sonarr, Lidarr and Readarr in parallel.
 */
internal suspend fun Dashboard2ViewModel.loadAllRecentlyDownloaded3(
    radarrCardEnabled: Boolean,
    card: DashboardCard,
    sonarrCardEnabled: Boolean,
    lidarrCardEnabled: Boolean,
    readarrCardEnabled: Boolean
) = coroutineScope {
    // Guards allItems once the parallel loaders start; the Radarr block below appends without it
    // because no child coroutine exists yet at that point.
    val mutex = Mutex()
    val allItems = mutableListOf<CombinedDownloadItem>()

    // Radarr
    if (radarrCardEnabled) {
        when (val result = dashboard2DataFetcher.getRadarrHistory()) {
            is Result.Success -> {
                // Keeps only import events, one per movie and at most 20; for example, 50 records
                // covering 15 movies yield 15 items. Records with no movie are skipped after the
                // cap, so fewer than 20 may be added.
                result.data
                    .filter { it.eventType == "downloadFolderImported" }
                    .distinctBy { it.movieId }
                    .take(20)
                    .forEach { record ->
                        val movie = record.movie ?: return@forEach
                        // Swaps "original" for "w500" in the poster URL; a missing URL, or one
                        // containing "null", becomes an empty string.
                        val posterUrl = (RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)
                            ?.replace("original", "w500") ?: "")
                            .let { if (it.contains("null")) "" else it }
                        // The file size comes from the library movie with the same id, and falls
                        // back to 0 when none matches.
                        val libraryMovie = dashboard2DataFetcher.getRadarrMovieLibrary().find { it.id == movie.id }
                        allItems.add(CombinedDownloadItem(
                            id = movie.id.toInt(), imageUrl = posterUrl,
                            title = movie.title,
                            subtitle = movie.year?.toString() ?: "",
                            fileName = record.sourceTitle ?: "",
                            fileSizeBytes = libraryMovie?.movieFile?.size ?: 0L,
                            mediaType = Type.RadarrMovie, serviceItemId = movie.id.toInt(),
                            releaseDateInMillis = DateTime(record.date).millis, tmdbId = movie.tmdbId
                        ))
                    }
            }
            is Result.Error -> { /* Continue */ }
        }
        // Runs after both success and error, so radarrLoaded becomes true even when the history
        // fetch failed.
        updateCardState(card) { data: DashboardCardData.AllRecentlyDownloadedCard -> data.copy(radarrLoaded = true) }
    }

    // Parallel: Sonarr, Lidarr, Readarr
    val sonarrJob = if (sonarrCardEnabled) launch { this@loadAllRecentlyDownloaded3.loadSonarrRecentlyDownloaded(mutex, card, allItems) } else null
    val lidarrJob = if (lidarrCardEnabled) launch { this@loadAllRecentlyDownloaded3.loadLidarrRecentlyDownloaded(mutex, card, allItems) } else null
    val readarrJob = if (readarrCardEnabled) launch { this@loadAllRecentlyDownloaded3.loadReadarrRecentlyDownloaded(mutex, card, allItems) } else null

    // The sort below must wait until every enabled loader has finished appending to the shared
    // list.
    listOfNotNull(sonarrJob, lidarrJob, readarrJob).joinAll()

    // Snapshots the list under the lock, then keeps the 40 newest by release date; for example, 20
    // Radarr plus 30 Sonarr items leave the 10 oldest out.
    val sorted = mutex.withLock { allItems.toList() }
        .sortedByDescending { it.releaseDateInMillis }
        .take(40)

    // Replaces the card data, passing false for its first three constructor parameters and the
    // sorted list as the fourth.
    updateCardState(card) { data: DashboardCardData.AllRecentlyDownloadedCard -> data.copy(false, false, false, sorted) }
}
