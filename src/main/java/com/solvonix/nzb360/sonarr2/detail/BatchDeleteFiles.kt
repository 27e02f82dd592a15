package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

suspend fun Sonarr2SeasonDetailViewModel.clearDeletedEpisodeFiles(selected: List<Sonarr2Episode>) {
    selected.forEach { ep -> Sonarr2API.deleteEpisodeFile(ep.episodeFileId) }
    // A set keeps the per-episode membership check below constant time.
    val deletedIds = selected.map { it.id }.toSet()
    setStateOnMain {
        copy(
            episodes = episodes.map {
                // Clears the file fields in the local list rather than refetching episodes.
                if (it.id in deletedIds) it.copy(hasFile = false, episodeFileId = 0, episodeFile = null) else it
            },
        )
    }
}
