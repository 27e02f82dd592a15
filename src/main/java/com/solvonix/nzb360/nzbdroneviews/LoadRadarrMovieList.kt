/*
 * A suspending pass-through that returns the series list the view retrieves.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.Series

suspend fun loadRadarrMovieList(view: SonarrInteractiveManualImportView): List<Series> {
    return view.RetrieveRadarrMovieList()
}
