/*
 * Builds combined download items from the recently downloaded Readarr books. It appends them to a
 * list shared with other loaders while holding the given mutex, then marks the Readarr part of the
 * card as loaded. An error result adds nothing but still sets the loaded flag.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.ImageHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

private fun markReadarrLoaded(card: DashboardCardData.AllRecentlyDownloadedCard) = card.copy(readarrLoaded = true)

suspend fun Dashboard2ViewModel.loadReadarrRecentlyDownloaded(
    mutex: Mutex,
    card: DashboardCard, allItems: MutableList<CombinedDownloadItem>
) {
    val localItems = mutableListOf<CombinedDownloadItem>()

    when (val result = dashboard2DataFetcher.fetchReadarrRecentlyDownloadedBooks()) {
        is com.solvonix.nzb360.helpers.Result.Success -> {
            for (r in result.data) {
                // The cover URL is assembled from the configured Readarr base address and the book
                // id, then wrapped by the image helper. A null result becomes an empty string
                // below.
                val cover = "${GlobalSettings.READARR_IP_ADDRESS}/api/v1/mediacover/book/${r.bookId}/cover.jpg"
                val poster = ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, cover)

                localItems.add(CombinedDownloadItem(
                    tmdbId = r.bookId.toInt(),
                    imageDirectoryUrl = poster ?: "",
                    title = r.book?.title ?: "",
                    episodeInfoText = "Book",
                    sourceTitle = r.sourceTitle ?: "",
                    size = r.book?.sizeOnDisk ?: 0L,
                    type = Type.ReadarrBook,
                    libraryItemId = r.bookId.toInt(),
                    releaseDateInMillis = DateTime(r.date).millis
                ))
            }
        }
        is com.solvonix.nzb360.helpers.Result.Error -> {}
    }

    mutex.withLock { allItems.addAll(localItems) }

    updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) { data ->
        markReadarrLoaded(data as DashboardCardData.AllRecentlyDownloadedCard)
    }
}
