/*
 * Saves a series' tag set through the API and updates the screen from the outcome. On success the
 * state gets a copy of the series holding the new tag ids, with the tags editor closed and the
 * saving flag cleared. On failure only the saving flag is cleared, and a one-off message effect is
 * sent instead of a state notification.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun applyTagsToSeries(
    series: Sonarr2Series,
    tagIds: List<Int>,
    state: Sonarr2SeriesDetailContract.UIState
): Sonarr2SeriesDetailContract.UIState = state.copy(
    series = series.copy(tags = tagIds),
    showTagsEditor = false,
    isSavingTags = false
)

internal fun clearSaving(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
    state.copy(
        isSavingTags = false
    )

internal fun createSaveErrorEffect(): Sonarr2SeriesDetailContract.Effect =
    Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't save changes. Try again.")

internal suspend fun Sonarr2SeriesDetailViewModel.saveTags(series: Sonarr2Series, tagIds: List<Int>) {
    val result = Sonarr2API.editSeries(
        seriesId = series.id,
        tags = tagIds,
        applyTags = "replace"
    )
    when (result) {
        is Result.Success -> setStateOnMain { applyTagsToSeries(series, tagIds, this) }
        is Result.Error -> {
            setStateOnMain { clearSaving(this) }
            setEffect { createSaveErrorEffect() }
        }
    }
}
