/*
 * Loads Bazarr data for this series. `bazarrAPI` and `series.id` must be non-null.
 */
package com.solvonix.nzb360.nzbdroneviews

fun SonarrShowDetailView.loadBazarrSeriesItem() {
    bazarrSeriesItem = bazarrAPI!!.getSeriesData(series.id!!.toInt())
}
