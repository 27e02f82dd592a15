/*
 * Loads the files offered for manual import, and alongside them any movie library, quality
 * definitions or languages the state does not yet hold, with every request started concurrently in
 * the caller's scope. run awaits the import items first and then each lookup. A lookup that was
 * skipped or failed falls back to the value already in state. On success each item is passed
 * through autoMatchItem with those lookups, and one state update stores items, selection and
 * lookups together. On error only withLoadError is applied.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2Language
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadImportItems(
    private val model: Radarr2ManualImportViewModel,
    private val folder: String,
    private val downloadId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val importItemsDeferred = scope.async { fetchManualImportItems(folder, downloadId) }
        // A lookup is requested only when its state list is empty, so later loads reuse data
        // already fetched; a null deferred means that fetch was skipped.
        val moviesDeferred = if (model.viewState.value.libraryMovies.isEmpty()) scope.async { fetchMovies() } else null
        val qualitiesDeferred = if (model.viewState.value.qualityDefinitions.isEmpty()) scope.async { fetchQualityDefinitions() } else null
        val languagesDeferred = if (model.viewState.value.languages.isEmpty()) scope.async { fetchLanguages() } else null

        val result = importItemsDeferred.await()
        // Lookup data is awaited before the result is checked; on failure the current state is kept
        val movies = moviesDeferred?.await()?.let { (it as? Result.Success)?.data }
            ?: model.viewState.value.libraryMovies
        val qualities = qualitiesDeferred?.await()?.let { (it as? Result.Success)?.data }
            ?: model.viewState.value.qualityDefinitions
        // Languages named "any", in any letter case, are dropped here just as
        // LoadLanguages.withLanguages does, but only from a fresh fetch; the state fallback is
        // used as it stands.
        val languages = languagesDeferred?.await()?.let { (it as? Result.Success)?.data }
            ?.filter { lang -> !lang.name.equals("any", ignoreCase = true) }
            ?: model.viewState.value.languages

        when (result) {
            is Result.Success -> {
                // Matching uses the resolved lookups, which can be empty if a fetch failed and
                // state held nothing yet.
                val importItems = result.data.map { item ->
                    autoMatchItem(item, movies, qualities, languages)
                }

                // A single item is selected right away
                val autoSelectedIndices = if (importItems.size == 1) setOf(0) else emptySet()
                model.setStateOnMain { state ->
                    withImportItems(importItems, autoSelectedIndices, movies, qualities, languages, state)
                }
            }
            is Result.Error -> {
                model.setStateOnMain { state -> withLoadError(state) }
            }
        }
    }

    companion object {
        /**
         * Replaces any previous selection rather than merging it, and writes the lookups back even
         * when they came from state. For example, one item gives selectedIndices {0}, while three
         * items give an empty set.
         */
        fun withImportItems(
            importItems: List<Radarr2ManualImportItem>,
            autoSelectedIndices: Set<Int>,
            movies: List<Radarr2Movie>,
            qualities: List<Radarr2QualityDefinition>,
            languages: List<Radarr2Language>,
            state: Radarr2ManualImportContract.UIState,
        ) = state.copy(
            isLoadingItems = false,
            importItems = importItems,
            selectedIndices = autoSelectedIndices,
            libraryMovies = movies,
            qualityDefinitions = qualities,
            languages = languages,
        )

        /**
         * Leaves the earlier importItems, selection and lookups untouched; it only ends loading
         * and raises the notification.
         */
        fun withLoadError(state: Radarr2ManualImportContract.UIState) = state.copy(
            isLoadingItems = false,
            notification = Nzb360NotificationItem.showErrorMessage("Couldn't load files for import"),
        )
    }
}
