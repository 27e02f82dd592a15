package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/** Starts a search for every selected series and reports how many searches started. */
internal fun Sonarr2ViewModel.bulkSearch(ids: List<Int>) {
  var failed = 0
  // There is one request per series. A failure does not stop the remaining searches.
  for (id in ids) if (Sonarr2API.searchForSeries(id) !is Result.Success) failed++
  setEffect {
    Contract.Effect.ShowMessage(
      when {
        // An empty ids list also lands here, because 0 == 0.
        failed == ids.size -> "Couldn't start the search. Try again."
        failed > 0 -> "Searching ${ids.size - failed} of ${ids.size} series"
        else -> "Searching for ${ids.size} series"
      },
    )
  }
}
