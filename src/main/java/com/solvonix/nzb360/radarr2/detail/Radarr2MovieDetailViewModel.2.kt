package com.solvonix.nzb360.radarr2.detail

import android.content.SharedPreferences
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.arrHistoryEntryOf
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import unnamed.AnalyticsTracker

internal fun bazarrGoProEffect() =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        AnalyticsTracker.extrasOf("service", "Bazarr"),
    )

internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        AnalyticsTracker.extrasOf("service", "Radarr"),
    )

// Returns (null, true) when nothing valid is stored.
fun loadRadarrReleaseSort(prefs: SharedPreferences): Pair<ReleaseSortOption?, Boolean> {
    val savedName = prefs.getString("radarr_release_sort", null) ?: return null to true
    // A stored name that matches no current option counts as nothing stored.
    val option = ReleaseSortOption.entries.find { it.name == savedName } ?: return null to true
    // If only the name was saved, the direction falls back to that option's own default.
    val ascending = prefs.getBoolean("radarr_release_sort_asc", option.defaultAscending)
    return option to ascending
}

fun saveRadarrReleaseSort(
    prefs: SharedPreferences,
    option: ReleaseSortOption,
    ascending: Boolean,
) {
    // Both keys go in one edit, so the option and its direction are written together.
    prefs
        .edit()
        .putString("radarr_release_sort", option.name)
        .putBoolean("radarr_release_sort_asc", ascending)
        .apply()
}

fun sortRadarrReleases(
    releases: List<Radarr2Release>,
    option: ReleaseSortOption,
    ascending: Boolean,
): List<Radarr2Release> {
    val sorted =
        when (option) {
            ReleaseSortOption.WEIGHT -> releases.sortedBy { it.releaseWeight }
            ReleaseSortOption.AGE -> releases.sortedBy { it.age }
            ReleaseSortOption.SIZE -> releases.sortedBy { it.size }
            // Releases with no seeder count sort as -1, so they come before zero-seeder releases
            // when ascending.
            ReleaseSortOption.SEEDERS -> releases.sortedBy { it.seeders ?: -1 }
            ReleaseSortOption.INDEXER -> releases.sortedBy { it.indexer ?: "" }
            ReleaseSortOption.QUALITY ->
                releases.sortedBy { it.quality?.quality?.id ?: 0 }
            ReleaseSortOption.CUSTOM_FORMAT_SCORE ->
                releases.sortedBy { it.customFormatScore }
        }
    // Descending reverses the stable ascending result, so ties end up in the opposite order from
    // the input.
    return if (ascending) sorted else sorted.reversed()
}

internal fun Radarr2HistoryItem.toArrHistoryEntry(): ArrHistoryEntry =
    arrHistoryEntryOf(
        id = id,
        eventType = eventType,
        sourceTitle = sourceTitle,
        date = date,
        qualityName = quality?.quality?.name,
        customFormats = (customFormats ?: emptyList()).map { it.name }.filter { it.isNotBlank() },
        customFormatScore = customFormatScore,
        languageNames = (languages ?: emptyList()).map { it.name }.filter { it.isNotBlank() && it != "Unknown" },
        indexer = data?.indexer,
        releaseGroup = data?.releaseGroup,
        downloadClient = data?.downloadClientName ?: data?.downloadClient,
        reason = data?.reason,
        size = data?.size,
        message = data?.message,
        importedPath = data?.importedPath,
    )

internal fun ManualEpisodeSearchItem.subtitleKey(): String =
    "$provider|$subtitle"
