/*
 * Sends every edit of a text field to the series-choosing adapter's filter, so the series list
 * narrows as the user types. Only onTextChanged does anything; the other two callbacks are empty.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.text.Editable
import android.text.TextWatcher

import com.solvonix.nzb360.nzbdronelistadapters.SonarrManualImportChooseSeriesAdapter

class SeriesFilterTextWatcher(private val adapter: SonarrManualImportChooseSeriesAdapter) :
    TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        adapter.filter.filter(charSequence)
    }

    override fun afterTextChanged(editable: Editable?) {}
}
