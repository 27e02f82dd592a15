/*
 * Extension on Radarr2ViewModel that adds and removes tags on a set of movies with up to two bulk
 * edit requests, add first and then remove. Each request is skipped, and counted as succeeded,
 * when its tag set is empty. Local state then mirrors only the directions that succeeded, clears
 * the bulk flag and calls refreshAll(false). A message naming the tags by label appears only when
 * both directions succeeded; otherwise a generic failure message appears.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.commoncomposeviews.arr.bulkTagsMessage
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.radarr2.api.RadarrBulkEditBody

/** Applies tag changes. `add` tags are unioned in and `remove` tags stripped on the given
 *  movies. When a direction failed, its change is not applied locally. */
internal suspend fun Radarr2ViewModel.bulkEditTags(add: Set<Int>, remove: Set<Int>, ids: List<Int>) {
    // Short-circuiting means an empty add set sends no request at all.
    val addSucceeded = add.isEmpty() || Radarr2API.bulkEditMovies(RadarrBulkEditBody(movieIds = ids, tags = add.toList(), applyTags = "add")) is Result.Success
    val removeSucceeded = remove.isEmpty() || Radarr2API.bulkEditMovies(RadarrBulkEditBody(movieIds = ids, tags = remove.toList(), applyTags = "remove")) is Result.Success
    val idSet = ids.toSet()
    setStateOnMain { it.applyTagChanges(idSet, addSucceeded, add, removeSucceeded, remove) }
    refreshAll(false)
    if (addSucceeded && removeSucceeded) {
        val tags = viewState.value.tags
        setEffect { tagsMessageEffect(add, { tagLabel(tags, it) }, remove, this, ids) }
	            } else {
        setEffect { tagsFailureEffect() }
	            }
	        }

private fun Contract.UIState.applyTagChanges(
    idSet: Set<Int>,
    addSucceeded: Boolean,
    add: Set<Int>,
    removeSucceeded: Boolean,
    remove: Set<Int>,
): Contract.UIState {
    val movies = movies.map { movie ->
        if (movie.id !in idSet) return@map movie
        var tags = movie.tags
        // Adding before removing means a tag in both sets ends up removed. For example, tags [1,2]
        // with add {2,3} and remove {1} become [2,3], and distinct keeps 2 from appearing twice.
        if (addSucceeded) tags = (tags + add).distinct()
        if (removeSucceeded) tags = tags.filter { it !in remove }
        movie.copy(tags = tags)
	            }
    return copy(movies = movies, isBulkUpdating = false)
	}

private fun tagsMessageEffect(
    add: Set<Int>,
    tagLabel: (Int) -> String,
    remove: Set<Int>,
    viewModel: Radarr2ViewModel,
    ids: List<Int>,
): Contract.Effect {
    return Contract.Effect.ShowMessage(bulkTagsMessage(add.map(tagLabel), remove.map(tagLabel), viewModel.moviesNoun(ids.size)))
}

private fun tagsFailureEffect(): Contract.Effect {
    return Contract.Effect.ShowMessage("Couldn't update tags. Try again.")
}

/**
 * An id missing from the loaded tag map falls back to "#id", so an unknown 7 shows as "#7".
 */
private fun tagLabel(tagsById: Map<Int, Radarr2Tag>, id: Int): String = tagsById[id]?.label ?: "#$id"
