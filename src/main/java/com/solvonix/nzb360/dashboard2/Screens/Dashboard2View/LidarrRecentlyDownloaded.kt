/*
 * Turns the recently downloaded Lidarr albums from the dashboard fetcher into combined download
 * items. It appends them to a list shared with other loaders while holding the given mutex, then
 * flags the Lidarr part of the card as loaded. The flag is set whether the fetch succeeded or
 * failed, so a failed fetch still counts as finished.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

private fun markLidarrLoaded(card: DashboardCardData.AllRecentlyDownloadedCard) = card.copy(lidarrLoaded = true)

suspend fun Dashboard2ViewModel.loadLidarrRecentlyDownloaded(
    mutex: Mutex,
    card: DashboardCard, allItems: MutableList<CombinedDownloadItem>
) {
    // Items are gathered privately first, so the shared list is locked only once, for a single
    // bulk append.
    val localItems = mutableListOf<CombinedDownloadItem>()

    when (val result = dashboard2DataFetcher.fetchLidarrRecentlyDownloadedAlbums()) {
        is com.solvonix.nzb360.helpers.Result.Success -> {
            for (albumItem in result.data) {
                // The artist id fills both id fields, so every album by one artist points to the
                // same library item. A missing statistics block gives a size of 0.
                localItems.add(CombinedDownloadItem(
                    tmdbId = albumItem.artist.id,
                    imageDirectoryUrl = Lidarr2API.legacyImageUrl(albumItem.album.getImages(), "cover", 500),
                    title = albumItem.album.title,
                    episodeInfoText = albumItem.artist.getArtistName(),
                    sourceTitle = albumItem.sourceTitle ?: "",
                    size = albumItem.album.statistics?.sizeOnDisk ?: 0L,
                    type = Type.LidarrAlbum,
                    libraryItemId = albumItem.artist.id,
                    releaseDateInMillis = DateTime(albumItem.date).millis
                ))
            }
        }
        is com.solvonix.nzb360.helpers.Result.Error -> {}
    }

    mutex.withLock { allItems.addAll(localItems) }

    updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) { data ->
        markLidarrLoaded(data as DashboardCardData.AllRecentlyDownloadedCard)
    }
}
