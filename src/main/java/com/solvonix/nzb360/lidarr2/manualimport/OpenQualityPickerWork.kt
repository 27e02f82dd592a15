/*
 * Fetches the quality definitions and, on success with non-null data, replaces qualityDefinitions
 * in the UI state through setStateOnMain. Copying the state leaves every other field as it was.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState

/**
 * Loads the quality definitions for the quality picker. Failures leave the
 * state unchanged.
 */
internal class OpenQualityPickerWork(
    private val model: Lidarr2ManualImportViewModel,
) {
    suspend fun run() {
        // A Success with null data and any Error both skip the update, so a previously loaded list
        // stays in place.
        when (val result = Lidarr2API.getQualityDefinitions()) {
            is Result.Success -> result.data?.let { defs ->
                model.setStateOnMain { withQualityDefinitions(defs) }
            }
            is Result.Error -> {}
        }
    }

    private fun UIState.withQualityDefinitions(defs: List<Lidarr2QualityDefinition>) =
        copy(qualityDefinitions = defs)
}
