package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.arrHistoryEntryOf
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import java.time.Instant

/** A Lidarr history record as the shared history sheet shows it. Lidarr records carry no languages. */
internal fun Lidarr2HistoryItem.toArrHistoryEntry(): ArrHistoryEntry =
    arrHistoryEntryOf(
        id = id,
        eventType = eventType,
        sourceTitle = sourceTitle,
        date = date,
        qualityName = quality?.quality?.name,
        customFormatNames = (customFormats ?: emptyList()).map { it.name }.filter { it.isNotBlank() },
        customFormatScore = customFormatScore,
        languages = emptyList(),
        indexer = data?.indexer,
        releaseGroup = data?.releaseGroup,
        downloadClientName = data?.downloadClientName ?: data?.downloadClient,
        reason = data?.reason,
        size = data?.size,
        statusMessage = data?.message,
        importedPath = data?.importedPath,
    )

/** Newest record first; records whose date doesn't parse go last, ties by the higher id first. */
@JvmName("newestFirstList")
internal fun List<Lidarr2HistoryItem>.newestFirst(): List<Lidarr2HistoryItem> =
    sortedWith(
        compareByDescending<Lidarr2HistoryItem> { runCatching { Instant.parse(it.date) }.getOrNull() }
            .thenByDescending { it.id }
    )

internal fun newestFirst(list: List<Lidarr2HistoryItem>): List<Lidarr2HistoryItem> = list.newestFirst()

/** Every album of the artist; Lidarr's album list always includes all of the artist's albums. */
internal fun Lidarr2API.getAlbumsForArtist(
    artistId: Int,
    @Suppress("UNUSED_PARAMETER") includeAllArtistAlbums: Boolean = true,
): Result<List<Lidarr2Album>, APIError> = getAlbums(artistId)
