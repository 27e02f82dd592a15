/*
 * Adds a movie to Radarr from the add-movie form and reports the outcome through the UI callbacks
 * passed in. The chosen defaults are saved first, then the add request runs on the IO dispatcher.
 * On success the new Radarr id goes into the library mapping cache, a refresh flag is set, an
 * added event is posted, and the rest of the movie's collection can optionally be added in
 * background jobs on the given scope. On an already-exists error the existing movie is looked up
 * so the UI can point at it; any other error shows a toast.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context
import android.widget.Toast
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.events.RadarrMovieAddedEvent
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2AddMovieBody
import com.solvonix.nzb360.radarr2.api.Radarr2AddOptions
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun submitMovie(
    currentMovie: Radarr2Movie,
    qualityProfileId: Int,
    rootFolder: String,
    monitored: Boolean,
    minAvailability: String,
    searchOnAdd: Boolean,
    selectedTagIds: List<Int>,
    context: Context,
    addRestOfCollection: Boolean,
    scope: CoroutineScope,
    onViewMovie: (Int, Boolean) -> Unit,
    onDismiss: () -> Unit,
    setSubmitting: (Boolean) -> Unit,
    setShowSuccess: (Boolean) -> Unit,
    setAddedMovieId: (Int?) -> Unit,
    setShowAlreadyAdded: (Boolean) -> Unit,
    _movieCollection: Radarr2MovieCollection?,
    qualityProfiles: List<Radarr2QualityProfile>
): Unit {
    // Persist the chosen add options before submitting
    withContext(Dispatchers.IO) {
        // Because this completes before the add request starts, the defaults are stored even when
        // the add then fails.
        saveAddMovieDefaults(context, monitored, searchOnAdd, qualityProfiles, qualityProfileId, minAvailability)
    }

    val submitResult = withContext(Dispatchers.IO) {
        // Search is requested only for monitored adds: monitored=false with searchOnAdd=true sends
        // searchForMovie=false, and that combination is then handled by opening the movie view
        // further down.
        Radarr2API.addMovie(
            Radarr2AddMovieBody(
                title = currentMovie.title,
                tmdbId = currentMovie.tmdbId,
                qualityProfileId = qualityProfileId,
                rootFolderPath = rootFolder,
                monitored = monitored,
                minimumAvailability = minAvailability,
                addOptions = Radarr2AddOptions(searchForMovie = searchOnAdd && monitored),
                tags = selectedTagIds
            )
        )
    }

    when (submitResult) {
        is Result.Success -> {
            // Both branches clear the submitting state before calling any other UI callback.
            setSubmitting(false)
            val addedId = submitResult.data.id

            // Feed TMDB reverse mapping cache
            ArrLibraryMappingCache.getInstance(context).addMapping(
                ArrService.RADARR,
                IdSource.TMDB,
                currentMovie.tmdbId.toString(),
                submitResult.data.id.toString()
            )

            // Flag that activities need refreshing
            ActivitiesBridge.needsUpdate = true

            // Notify listeners that the movie was added
            EventBus.getDefault().post(
                RadarrMovieAddedEvent(
                    "radarrMovieAdded",
                    addedId,
                    currentMovie.tmdbId,
                    currentMovie.title
                )
            )

            // Handle "add rest of collection"
            if (addRestOfCollection) {
                // A Radarr collection id takes precedence. The TMDB collection id on the movie is
                // used only when that id is null, and it is skipped when it is 0. Because launch
                // returns a non-null Job, the elvis fallback runs only when no Radarr collection
                // id exists.
                _movieCollection?.id?.let { colId ->
                    scope.launch(Dispatchers.IO) {
                        // The job is not awaited, so the success UI below appears while collection
                        // movies are still being added.
                        addCollectionMovies(colId, qualityProfileId, rootFolder, searchOnAdd)
                    }
                } ?: currentMovie.collection?.tmdbId?.takeIf { it != 0 }?.let { tmdbColId ->
                    scope.launch(Dispatchers.IO) {
                        val colData = KevTmdbAPI().getFullCollection(tmdbColId)
                        // Parts without an id or title are dropped, so the !! below cannot throw.
                        // The movie just added is also dropped. The remaining parts are added as
                        // monitored and without tags, and searchForMovie follows searchOnAdd
                        // alone.
                        colData?.parts?.filter { it.id != null && it.title != null && it.id != currentMovie.tmdbId }
                            ?.forEach { part ->
                                Radarr2API.addMovie(Radarr2AddMovieBody(
                                    title = part.title!!, tmdbId = part.id!!,
                                    qualityProfileId = qualityProfileId, rootFolderPath = rootFolder,
                                    monitored = true, minimumAvailability = minAvailability,
                                    addOptions = Radarr2AddOptions(searchForMovie = searchOnAdd)
                                ))
                            }
                    }
                }
            }

            // Unmonitored add with search: open the added movie instead of showing the success state
            if (!monitored && searchOnAdd) {
                onViewMovie(addedId, true)
                onDismiss()
            } else {
                setShowSuccess(true)
                setAddedMovieId(addedId)
            }
        }
        is Result.Error -> {
            setSubmitting(false)
            if (submitResult.error == APIError.ALREADY_EXISTS) {
                // Only reached for the already-exists error; the lookup runs on IO by TMDB id.
                val existingResult = withContext(Dispatchers.IO) {
                    Radarr2API.findMovieByTmdbId(currentMovie.tmdbId)
                }
                // If the lookup fails, the id is set to null, but the already-added state is still
                // shown.
                setAddedMovieId((existingResult as? Result.Success)?.data?.id)
                setShowAlreadyAdded(true)
            } else {
                Toast.makeText(context, "Couldn't add movie. Try again.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
