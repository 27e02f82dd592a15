@file:JvmName("Sonarr2HistoryMappingKt")

package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.arrHistoryEntryOf
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem

/** Order a history list newest-first — date desc, id desc as the
 *  tie-breaker. */
internal fun List<Sonarr2HistoryItem>.newestFirst(): List<Sonarr2HistoryItem> =
    sortedWith(
        compareByDescending<Sonarr2HistoryItem> { it.date }
            .thenByDescending { it.id },
    )

/** Project a [Sonarr2HistoryItem] into the shared history row shape. */
internal fun Sonarr2HistoryItem.toArrHistoryEntry(serviceTypeId: String? = null): ArrHistoryEntry =
    arrHistoryEntryOf(
        id = id,
        eventType = eventType,
        sourceTitle = sourceTitle,
        date = date,
        qualityName = quality?.quality?.name,
        customFormatNames = (customFormats ?: emptyList()).map { it.name }.filterNot { it.isBlank() },
        customFormatScore = customFormatScore,
        languages = (languages ?: listOf(language)).mapNotNull { l ->
            l?.name?.takeIf { it.isNotBlank() && it != "Unknown" }
        },
        indexer = data?.indexer,
        releaseGroup = data?.releaseGroup,
        // Prefer `downloadClientName`, fall back to `downloadClient`.
        downloadClientName = data?.downloadClientName ?: data?.downloadClient,
        reason = data?.reason,
        size = data?.size,
        statusMessage = data?.message,
        importedPath = data?.importedPath,
        serviceTypeId = serviceTypeId,
    )
