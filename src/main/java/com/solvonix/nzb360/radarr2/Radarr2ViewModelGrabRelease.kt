package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Release

// Sends a release to the download client. On success the guid is recorded on the matching release search
// and the movie's search state becomes GRABBED; a successful grab also refreshes the queue.
private suspend fun Radarr2ViewModel.grabRelease(release: Radarr2Release, movieId: Int) {
    val grabResult = Radarr2API.grabRelease(release.guid, release.indexerId, movieId)
    val grabbed = grabResult is Result.Success
    setStateOnMain {
        copy(
            releaseSearch = releaseSearch?.let {
                // Only the open search for this movie is updated; a search for another movie is
                // kept as it is.
                if (it.movie.id == movieId) {
                    it.copy(
                        grabbingGuid = null,
                        grabbedGuids = if (grabbed) it.grabbedGuids + release.guid else it.grabbedGuids,
                    )
                } else {
                    it
                }
            },
            movieSearchStates = if (grabbed) movieSearchStates + (movieId to MovieSearchState.GRABBED) else movieSearchStates,
        )
    }
    setEffect {
        Contract.Effect.ShowMessage(if (grabbed) "Sent to Download Client" else "Couldn't grab the release. Try again.")
    }
    if (grabbed) fetchQueueAndUpdateState()
}
