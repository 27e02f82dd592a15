package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

suspend fun Sonarr2SeasonDetailViewModel.clearDeletedEpisodeFiles(selected: List<Sonarr2Episode>) {
    // Each file is deleted once (episodes of a multi-episode file share it); only the files the
    // server deleted are cleared below, and any that failed shows an error.
    val fileIds = selected.map { it.episodeFileId }.distinct()
    // A set keeps the per-episode membership check below constant time.
    val deletedIds = fileIds.filter { Sonarr2API.deleteEpisodeFile(it) is Result.Success }.toSet()
    setStateOnMain {
        copy(
            episodes = episodes.map {
                // Clears the file fields in the local list rather than refetching episodes.
                if (it.episodeFileId in deletedIds) it.copy(hasFile = false, episodeFileId = 0, episodeFile = null) else it
            },
        ).let { if (deletedIds.size < fileIds.size) showDeleteFileError(it) else it }
    }
}
