/*
 * Stores the add-movie choices in the current server's preferences as list positions rather than
 * ids, which loadMovieDefaults reads back and clamps.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context

import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile

import androidx.compose.runtime.MutableState

internal suspend fun saveMovieDefaults(
    context: Context,
    monitored: Boolean,
    searchOnAdd: Boolean,
    qualityProfilesState: MutableState<List<Radarr2QualityProfile>>,
    qualityProfileId: Int,
    minAvail: String,
) {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    val profiles = getQualityProfiles(qualityProfilesState)

    // An id that is not in the profile list gives -1, which is coerced to 0, so the first profile
    // becomes the saved default; minAvail below is handled the same way.
    val indexOfSelectedQuality = profiles.indexOfFirst { it.id == qualityProfileId }.coerceAtLeast(0)
    val minAvailOptions = getMinAvailabilityOptions()
    val indexOfMinAvail = minAvailOptions.indexOfFirst { it.first == minAvail }.coerceAtLeast(0)

    // apply() commits the edit in memory and writes it to disk asynchronously.
    prefs.edit()
        .putInt("radarrQualitySelectionInt", indexOfSelectedQuality)
        .putInt("radarrMinAvailabilitySelectionInt", indexOfMinAvail)
        .putBoolean("radarrMonitoredSelectionBool", monitored)
        .putBoolean("radarrSearchOnAddSelectionBool", searchOnAdd)
        .apply()
}
