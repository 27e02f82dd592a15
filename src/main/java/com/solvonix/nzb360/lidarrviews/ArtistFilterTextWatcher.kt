/*
 * Feeds each text change to the artist adapter's filter, so the artist list narrows while the user
 * types.
 */
package com.solvonix.nzb360.lidarrviews

import android.text.Editable
import android.text.TextWatcher
import com.solvonix.nzb360.lidarrviews.adapters.LidarrManualImportChooseArtistAdapter

class ArtistFilterTextWatcher(private val adapter: LidarrManualImportChooseArtistAdapter) : TextWatcher {
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Passes the whole current text, not only the changed span.
        adapter.filter.filter(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
