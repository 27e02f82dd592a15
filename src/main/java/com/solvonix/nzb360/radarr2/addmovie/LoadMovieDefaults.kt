/*
 * Fills the add-movie screen's Compose states from the Radarr server and the current server's
 * preferences, in a fixed order: movie lookup, then collection lookup (which reads the movie just
 * set), quality profiles, monitored and search flags, root folders with minimum availability, and
 * finally tags. Saved indexes come from the keys that saveMovieDefaults and savePathSelection
 * write, and most are clamped to the lists fetched here. A failed call leaves its states
 * unchanged, except the movie, which is reset to null.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

import androidx.compose.runtime.MutableState

/**
 * Look up movie and load defaults such as quality profiles, root folders, default settings,
 * and tags. If movie is found and movie has a collection, look up that collection
 * to update the movie collection [MutableState] to be used within the composable.
 */
internal suspend fun loadMovieDefaults(
    imdbId: String?,
    tmdbId: Int,
    context: Context,
    movieState: MutableState<Radarr2Movie?>,
    movieCollectionState: MutableState<Radarr2MovieCollection?>,
    qualityProfilesState: MutableState<List<Radarr2QualityProfile>>,
    defaultQualityIndexState: MutableState<Int>,
    defaultMonitoredState: MutableState<Boolean>,
    defaultSearchOnAddState: MutableState<Boolean>,
    rootFoldersState: MutableState<List<Radarr2RootFolder>?>,
    defaultRootFolderIndexState: MutableState<Int>,
    defaultMinAvailabilityIndexState: MutableState<Int>,
    tagsState: MutableState<List<Radarr2Tag>?>,
) {
    // An imdbId that starts with "tt" is used first, so "tt123" gives "imdb:tt123"; a null or
    // other imdbId falls back to tmdbId, so 550 gives "tmdb:550".
    val term = if (imdbId?.startsWith("tt") == true) "imdb:$imdbId" else "tmdb:$tmdbId"

    // 1. Movie Lookup
    when (val res = Radarr2API.lookupMovies(term)) {
        is Result.Success -> setMovie(movieState, res.data.firstOrNull())
        is Result.Error -> setMovie(movieState, null)
    }

    // 2. Collection Lookup
    movieState.getMovie()?.collection?.let { collection ->
        val tmdbIdCollection = collection.tmdbId.takeIf { it != 0 }
        // A collection tmdbId of 0 counts as no collection, so no request is made and
        // movieCollectionState keeps its previous value.
        if (tmdbIdCollection != null) {
            when (val res = Radarr2API.getCollections(tmdbIdCollection)) {
                // getCollections returns List<Radarr2MovieCollection>, so we take .firstOrNull()
                is Result.Success -> res.data?.firstOrNull()?.let {
                    setMovieCollection(movieCollectionState, it)
                }
                is Result.Error -> {}
            }
        }
    }

    // 3. Defaults from SharedPreferences
    val prefs = ServerManager.GetCurrentSharedPreferences(context)

    // 4. Quality Profiles
    when (val res = Radarr2API.getQualityProfiles()) {
        is Result.Success -> {
            setQualityProfiles(qualityProfilesState, res.data)
            val saved = prefs.getInt("radarrQualitySelectionInt", 0)
            // Clamps the saved index to the fetched list: with 3 profiles, a saved 5 becomes 2,
            // and an empty list gives maxIdx 0 and index 0.
            val maxIdx = (res.data.size - 1).coerceAtLeast(0)
            setDefaultQualityIndex(defaultQualityIndexState, saved.coerceIn(0, maxIdx))
        }
        is Result.Error -> {}
    }

    // Both flags default to true when the preference was never saved.
    setDefaultMonitored(defaultMonitoredState, prefs.getBoolean("radarrMonitoredSelectionBool", true))
    setDefaultSearchOnAdd(defaultSearchOnAddState, prefs.getBoolean("radarrSearchOnAddSelectionBool", true))

    // 5. Root Folders
    when (val res = Radarr2API.getRootFolders()) {
        is Result.Success -> {
            setRootFolders(rootFoldersState, res.data)
            val saved = prefs.getInt("radarrPathSelectionInt", 0)
            val maxIdx = (res.data.size - 1).coerceAtLeast(0)
            setDefaultRootFolderIndex(defaultRootFolderIndexState, saved.coerceIn(0, maxIdx))
            // Runs only when the root folders load; an unsaved preference yields index 2, and this
            // value is not clamped.
            setDefaultMinAvailabilityIndex(defaultMinAvailabilityIndexState, prefs.getInt("radarrMinAvailabilitySelectionInt", 2))
        }
        is Result.Error -> {}
    }

    // 6. Tags
    when (val res = Radarr2API.getTags()) {
        is Result.Success -> setTags(tagsState, res.data)
        is Result.Error -> {}
    }
}
