package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.SonarrBulkEditBody

/**
 * Sends one bulk edit for [ids], optionally patches the affected series in
 * state, and reports the outcome through [successMessage] or [failureMessage].
 */
internal suspend fun Sonarr2ViewModel.bulkEdit(
  body: List<Int>.() -> SonarrBulkEditBody,
  ids: List<Int>,
  patch: (Sonarr2Series.() -> Sonarr2Series)?,
  successMessage: (Int) -> String,
  failureMessage: String,
) {
  val r = Sonarr2API.bulkEditSeries(ids.body())
  val target = ids.toSet()
  // This runs on failure too, but the series list changes only when r is Success and patch is
  // non-null. A null patch leaves local state to the refresh.
  setStateOnMain { applyPatchToSeries(r, patch, target) }
  if (r is Result.Success) {
    setEffect { Contract.Effect.ShowMessage(successMessage(ids.size)) }
    // Only a successful edit triggers a refresh. A failure only shows the message.
    refreshAll(false)
  } else {
    // failureMessage should have no trailing period: "Couldn't edit series" becomes "Couldn't edit
    // series. Try again."
    setEffect { Contract.Effect.ShowMessage("$failureMessage. Try again.") }
  }
}

/** Optimistically patches the selected series in state *only* on success and when a patch is given. */
private fun Contract.UIState.applyPatchToSeries(
  r: Result<*, *>,
  patch: (Sonarr2Series.() -> Sonarr2Series)?,
  target: Set<Int>,
): Contract.UIState = copy(
  series = if (r is Result.Success && patch != null) series.map { if (it.id in target) patch(it) else it } else series,
)
