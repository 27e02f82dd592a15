package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Bulk delete. Deletes all given series in one bulk API call. On success the
 * series are dropped from state and from the selection, then everything is
 * refreshed; on failure the user gets a generic retry message.
 */
internal suspend fun Sonarr2ViewModel.bulkDelete(ids: List<Int>, deleteFiles: Boolean, addImportListExclusion: Boolean) {
  val result = Sonarr2API.bulkDeleteSeries(ids, deleteFiles, addImportListExclusion)
  if (result !is Result.Success) {
    // On failure the state gets an unchanged copy, so series and selection stay as they were.
    setStateOnMain { copy() }
    setEffect { Contract.Effect.ShowMessage("Couldn't delete series. Try again.") }
    return
  }
  // Duplicate ids collapse in this set, but the success message still counts every entry in ids.
  val removed = ids.toSet()
  // The deleted series leave the grid and the selection before refreshAll runs.
  setStateOnMain { removeDeletedSeries(removed) }
  refreshAll(false)
  setEffect { Contract.Effect.ShowMessage("Deleted ${ids.size} series") }
}

/** Optimistically drops the just-deleted series from the visible grid and the selection. */
private fun Contract.UIState.removeDeletedSeries(removed: Set<Int>): Contract.UIState = copy(
  series = series.filterNot { it.id in removed },
  selectedSeriesIds = selectedSeriesIds - removed,
)
