/*
 * Turns Readarr's recently downloaded book records into poster items and stores them on the card.
 * The cover URL is built from the configured Readarr address and the record's bookId rather than
 * taken from the record.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.helpers.Result
import org.joda.time.DateTime

internal suspend fun Dashboard2ViewModel.loadReadarrRecentlyDownloadedCards(card: DashboardCard) {
    when (val booksResult = dashboard2DataFetcher.fetchReadarrRecentlyDownloadedBooks()) {
        is Result.Success -> {
            // For bookId 42 the cover path after the Readarr address ends in
            // /api/v1/mediacover/book/42/cover.jpg. A record without a book gives an empty title
            // and a 0.0 rating, and arrId is always 0.
            val items = booksResult.data.map { record ->
                val posterUrl = ImageHelper.GetReadarrGlideUrl(
                    GlobalSettings.READARR_IP_ADDRESS,
                    GlobalSettings.READARR_IP_ADDRESS + "/api/v1/mediacover/book/${record.bookId}/cover.jpg",
                )
                MediaPosterItem(
                    id = record.bookId.toInt(),
                    posterUrl = posterUrl,
                    title = record.book?.title ?: "",
                    overview = "",
                    rating = record.book?.ratings?.value?.round(1) ?: 0.0,
                    isInLibrary = true,
                    arrId = 0, type = Type.ReadarrBook,
                    sortKey = DateTime(record.date).millis,
                )
            }
            updateCardState(card) { data: DashboardCardData.BaseTMDBCard ->
                data.copy(isLoading = false, isError = false, items = items)
            }
        }
        is Result.Error -> updateCardState(card) { data: DashboardCardData.BaseTMDBCard ->
            data.copy(isLoading = false, isError = true, items = emptyList())
        }
    }
}
