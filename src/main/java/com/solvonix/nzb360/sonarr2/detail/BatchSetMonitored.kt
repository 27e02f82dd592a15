/*
 * Sets the monitored flag with one update call per selected episode, in list order.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

suspend fun Sonarr2SeasonDetailViewModel.applyBatchMonitored(selected: List<Sonarr2Episode>, monitored: Boolean) {
    // Update results are ignored and the screen state is left unchanged.
    selected.forEach { ep ->
        Sonarr2API.updateEpisode(ep.copy(monitored = monitored))
    }
}
