/*
 * Fetches Bazarr language profiles into view state and clears isLoadingLanguageProfiles on success
 * or error, so the flag never stays set after the call.
 */
package com.solvonix.nzb360.sonarr2.detail

internal suspend fun Sonarr2SeasonDetailViewModel.loadBazarrLanguageProfiles2() {
        when (val r = com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI.getLanguageProfiles()) {
            is com.solvonix.nzb360.helpers.Result.Success -> setStateOnMain {
                copy(bazarrLanguageProfiles = r.data, isLoadingLanguageProfiles = false)
            }
            is com.solvonix.nzb360.helpers.Result.Error -> setStateOnMain {
                copy(isLoadingLanguageProfiles = false)
            }
        }
}
