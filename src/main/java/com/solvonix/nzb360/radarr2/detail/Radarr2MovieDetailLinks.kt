package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry

/** The key that tracks a subtitle download, for callers that hand the item over. */
internal fun subtitleKey(item: ManualEpisodeSearchItem): String = item.subtitleKey()

/** The subtitle payload Bazarr downloads a manual search result by. */
internal val ManualEpisodeSearchItem.subsId: String
    get() = subtitle

/** The id of the history record the entry shows, as Radarr's mark-failed call takes it. */
internal val ArrHistoryEntry.historyId: Int
    get() = id

/** The instant an ISO-8601 timestamp names, in epoch milliseconds; null when it doesn't parse. */
internal fun String.toEpochMilli(): Long? =
    runCatching { java.time.Instant.parse(this).toEpochMilli() }.getOrNull()
