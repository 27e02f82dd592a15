/*
 * Filters the movie chooser adapter as the user types. Each change hands the whole current text to
 * the adapter's filter, not just the edited span, and the before and after callbacks do nothing.
 */
package com.solvonix.nzb360.radarrviews

import android.text.Editable
import android.text.TextWatcher

import com.solvonix.nzb360.radarr.RadarrManualImportChooseMovieAdapter

class MovieFilterTextWatcher(private val adapter: RadarrManualImportChooseMovieAdapter) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Intentionally empty
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.getFilter().filter(charSequence)
    }

    override fun afterTextChanged(editable: Editable?) {
        // Intentionally empty
    }
}
