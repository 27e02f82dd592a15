package com.solvonix.nzb360.sonarr2.addshow

import android.content.Context
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import androidx.compose.runtime.MutableState

/**
 * Calls run one after another. A failed profile, folder or tag request leaves its state untouched,
 * but the series is always set.
 */
suspend fun loadAddSeriesDefaults(
    tvdbId: Int,
    imdbId: String?,
    title: String,
    context: Context,
    seriesState: MutableState<Sonarr2Series?>,
    qualityProfilesState: MutableState<List<Sonarr2QualityProfile>>,
    defaultQualityIndexState: MutableState<Int>,
    languageProfilesState: MutableState<List<Sonarr2LanguageProfile>>,
    defaultSeriesTypeIndexState: MutableState<Int>,
    defaultMonitorIndexState: MutableState<Int>,
    defaultSeasonFolderState: MutableState<Boolean>,
    defaultMonitoredState: MutableState<Boolean>,
    defaultSearchOnAddState: MutableState<Boolean>,
    defaultNotificationsEnabledState: MutableState<Boolean>,
    rootFoldersState: MutableState<List<Sonarr2RootFolder>>,
    defaultRootFolderIndexState: MutableState<Int>,
    tagsState: MutableState<List<Sonarr2Tag>>,
) {
    // Prefer the TVDB id, then the IMDb id, and fall back to a title search
    val term = if (tvdbId > 0) "tvdb:$tvdbId" else if (!imdbId.isNullOrBlank()) "imdb:$imdbId" else title
    val lookupResult = Sonarr2API.lookupSeries(term)
    // A failed lookup or an empty result sets the series to null. Only the first match is used.
    setSeries(seriesState, (lookupResult as? Result.Success)?.data?.firstOrNull())

    val prefs = ServerManager.GetCurrentSharedPreferences(context)

    (Sonarr2API.getQualityProfiles() as? Result.Success)?.let { result ->
        setQualityProfiles(qualityProfilesState, result.data)
        // The saved index is clamped to the current list. For example, a saved 5 with three
        // profiles becomes 2, and an empty list gives 0.
        val saved = prefs.getInt("sonarrQualitySelectionInt", 0)
        setDefaultQualityIndex(
            defaultQualityIndexState,
            saved.coerceIn(0, (result.data.size - 1).coerceAtLeast(0))
        )
    }

    (Sonarr2API.getLanguageProfiles() as? Result.Success)?.let { setLanguageProfiles(languageProfilesState, it.data) }

    // These indices are read without clamping, unlike the quality and root folder indices.
    setDefaultSeriesTypeIndex(defaultSeriesTypeIndexState, prefs.getInt("sonarrSeriesTypeSelectionInt", 0))
    setDefaultMonitorIndex(defaultMonitorIndexState, prefs.getInt("sonarrMonitorSelectionInt", 0))
    setDefaultSeasonFolder(defaultSeasonFolderState, prefs.getBoolean("sonarrSeasonFoldersBoolean", true))
    setDefaultMonitored(defaultMonitoredState, prefs.getBoolean("sonarrMonitoredSelectionBool", true))
    setDefaultSearchOnAdd(defaultSearchOnAddState, prefs.getBoolean("sonarrSearchOnAddSelectionBool", true))
    setDefaultNotificationsEnabled(defaultNotificationsEnabledState, prefs.getBoolean("sonarrNotificationsEnabledSelectionBool", false))

    (Sonarr2API.getRootFolders() as? Result.Success)?.let { result ->
        setRootFolders(rootFoldersState, result.data)
        // This index is clamped the same way, so an out-of-range saved folder falls back to the
        // last entry.
        val saved = prefs.getInt("sonarrPathSelectionInt", 0)
        setDefaultRootFolderIndex(
            defaultRootFolderIndexState,
            saved.coerceIn(0, (result.data.size - 1).coerceAtLeast(0))
        )
    }

    (Sonarr2API.getTags() as? Result.Success)?.let { setTags(tagsState, it.data) }
}
