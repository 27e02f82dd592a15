/*
 * Edits one Radarr collection's quality profile, root folder and search-on-add setting, and on
 * success runs RefreshCollections and waits for it to finish.
 */
package com.solvonix.nzb360.radarr2.addmovie

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun bulkEditCollections(
    collectionId: Int?,
    qualityProfileId: Int,
    rootFolderPath: String?,
    searchOnAdd: Boolean,
) {
    // A null collectionId becomes an empty list, and an error result is dropped.
    when (val res = Radarr2API.bulkEditCollections(
        listOfNotNull(collectionId), true, true, qualityProfileId, rootFolderPath, searchOnAdd,
    )) {
        is Result.Success -> {
            Radarr2API.executeCommandAndAwaitCompletion("RefreshCollections")
        }
        is Result.Error -> {}
    }
}
