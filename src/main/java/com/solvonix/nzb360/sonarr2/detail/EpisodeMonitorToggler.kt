/*
 * Hands an already-updated episode to the Sonarr API's update call and sets no screen state
 * itself.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

/** Persists an episode monitoring update. */
internal suspend fun Sonarr2SeasonDetailViewModel.saveEpisode(updated: Sonarr2Episode) {
    Sonarr2API.updateEpisode(updated)
}
