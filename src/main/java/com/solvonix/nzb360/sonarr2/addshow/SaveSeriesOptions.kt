package com.solvonix.nzb360.sonarr2.addshow

import android.content.Context
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import androidx.compose.runtime.MutableState

/**
 * Choices are stored as list positions rather than ids, under the keys loadAddSeriesDefaults reads
 * back.
 */
suspend fun saveSeriesOptions(
    context: Context,
    seasonFolder: Boolean,
    monitored: Boolean,
    searchOnAdd: Boolean,
    notificationsEnabled: Boolean,
    qualityProfilesState: MutableState<List<Sonarr2QualityProfile>>,
    qualityProfileId: Int,
    seriesType: String,
    monitor: String,
) {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    // Unknown selections fall back to the first entry
    val qualityIndex = readQualityProfiles(qualityProfilesState).indexOfFirst { it.id == qualityProfileId }.coerceAtLeast(0)
    val seriesTypeIndex = seriesTypeOptions.indexOfFirst { it.first == seriesType }.coerceAtLeast(0)
    val monitorIndex = monitorOptions.indexOfFirst { it.first == monitor }.coerceAtLeast(0)
    // All seven values go in one edit, and apply() writes them asynchronously.
    prefs.edit()
        .putInt("sonarrQualitySelectionInt", qualityIndex)
        .putInt("sonarrSeriesTypeSelectionInt", seriesTypeIndex)
        .putInt("sonarrMonitorSelectionInt", monitorIndex)
        .putBoolean("sonarrSeasonFoldersBoolean", seasonFolder)
        .putBoolean("sonarrMonitoredSelectionBool", monitored)
        .putBoolean("sonarrSearchOnAddSelectionBool", searchOnAdd)
        .putBoolean("sonarrNotificationsEnabledSelectionBool", notificationsEnabled)
        .apply()
}
