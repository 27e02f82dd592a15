/*
 * Debounces typing in the movie search box. Each text change cancels the pending search runnable,
 * and each afterTextChanged posts it again on the fragment's handler, so a search runs only 700 ms
 * after the last edit. Text of two characters or fewer clears the results instead of searching.
 */
package com.solvonix.nzb360.dashboard.movies

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class SearchTextWatcher(private val fragment: DashboardMoviesFragment) : TextWatcher {

    /**
     * The same Runnable instance must be both posted and removed, or removeCallbacks could not
     * cancel the pending search.
     */
    var runnable = Runnable { searchAfterDelay(fragment) }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.textChangedHandler.removeCallbacks(runnable)
        // Short text clears results at once, e.g. deleting from "abc" to "ab" empties the list
        // before the delay passes.
        if ((s?.length ?: 0) <= 2) {
            fragment.searchMovieList.clear()
            if (fragment.searchAdapter != null)
                fragment.searchAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // This also posts for short or empty text; searchAfterDelay then clears rather than
        // searches.
        fragment.textChangedHandler.postDelayed(runnable, 700) // 700 ms delay
        if (s != null && s.isNotEmpty()) {
            fragment.binding.searchLayout.searchCloseBtn.visibility = View.VISIBLE
        } else {
            fragment.binding.searchLayout.searchCloseBtn.visibility = View.GONE
        }
    }

    companion object {
        fun searchAfterDelay(fragment: DashboardMoviesFragment) {
            // The length is re-read when the delay ends, so only text still longer than two
            // characters, such as "abc", reaches PerformSearch.
            if (fragment.binding.searchLayout.dashboardSearchEdittext != null && fragment.binding.searchLayout.dashboardSearchEdittext.text != null && fragment.binding.searchLayout.dashboardSearchEdittext.text.length <= 2) {
                fragment.searchMovieList.clear()
                if (fragment.searchAdapter != null) {
                    fragment.searchAdapter.notifyDataSetChanged()
                }
            } else if (fragment.binding.searchLayout.dashboardSearchEdittext != null && fragment.binding.searchLayout.dashboardSearchEdittext.text != null) {
                fragment.PerformSearch(fragment.binding.searchLayout.dashboardSearchEdittext.text.toString())
            }
        }
    }
}
