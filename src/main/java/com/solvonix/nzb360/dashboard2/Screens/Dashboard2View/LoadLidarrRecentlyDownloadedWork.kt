/*
 * Fetches recently downloaded Lidarr albums, maps each to a poster item keyed by its artist id
 * with a size-500 cover image, and stores the list in the card's state. A failed fetch sets the
 * second flag and empties the list.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import org.joda.time.DateTime

internal class LoadLidarrRecentlyDownloadedWork(private val model: Dashboard2ViewModel, private val card: DashboardCard) {

    fun load() {
        val result = model.dashboard2DataFetcher.fetchLidarrRecentlyDownloadedAlbums()
        if (result is Result.Success) {
            val albums = result.data.map {
                // The three unnamed positional arguments are fixed at 0.0, true and 0 for every
                // album, and the entry's date is turned into epoch milliseconds through Joda's
                // DateTime.
                MediaPosterItem(
                    id = it.artist.id.toInt(),
                    poster = Lidarr2API.legacyImageUrl(it.album.images, "cover", 500),
                    title = it.album.title,
                    artistName = it.artist.artistName,
                    0.0,
                    true,
                    0,
                    type = Type.LidarrAlbum,
                    dateAdded = DateTime(it.date).millis
                )
            }
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.copy(false, false, false, albums) }
        } else {
            // Unlike the disk-space loader, a failure here also replaces the list with an empty
            // one, so earlier albums are not kept.
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.copy(false, true, false, emptyList()) }
        }
    }
}
