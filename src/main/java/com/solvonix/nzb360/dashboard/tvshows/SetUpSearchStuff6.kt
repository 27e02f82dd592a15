/*
 * Debounces search typing for the TV show dashboard. Each edit first cancels the pending search
 * runnable in onTextChanged, then afterTextChanged posts it again on the fragment's
 * textChangedHandler, so runDelayedSearch runs only after typing pauses. Text of two characters or
 * fewer clears searchShowList and refreshes searchAdapter instead of searching. Longer text is
 * passed to PerformSearch.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SetUpSearchStuff6(private val fragment: DashboardTVShowFragment) : TextWatcher {
    /**
     * One shared instance is needed so removeCallbacks can cancel the runnable that was posted
     * earlier.
     */
    var runnable: Runnable = Runnable { runDelayedSearch(fragment) }
    companion object {
        fun runDelayedSearch(fragment: DashboardTVShowFragment) {
            // Reads the field's text when the runnable fires, not the text at posting time. For
            // example, "ab" clears the results and "abc" searches.
            if (fragment.binding.searchLayout.dashboardSearchEdittext != null
                && fragment.binding.searchLayout.dashboardSearchEdittext.text != null
                && fragment.binding.searchLayout.dashboardSearchEdittext.text.length <= 2) {
                fragment.searchShowList.clear()
                if (fragment.searchAdapter != null) fragment.searchAdapter.notifyDataSetChanged()
            } else
                if (fragment.binding.searchLayout.dashboardSearchEdittext != null
                    && fragment.binding.searchLayout.dashboardSearchEdittext.text != null)
                    // This branch is reached only when the text has at least three characters.
                    fragment.PerformSearch(fragment.binding.searchLayout.dashboardSearchEdittext.text.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The search runs once the text has not changed for 700 ms
        fragment.textChangedHandler.postDelayed(runnable, 700)
        // The close button shows only while the field holds text.
        if ((s?.length ?: 0) > 0) {
            fragment.binding.searchLayout.searchCloseBtn.visibility = View.VISIBLE
        } else {
            fragment.binding.searchLayout.searchCloseBtn.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // onTextChanged runs before afterTextChanged for each edit, so this removal keeps at most
        // one search pending.
        fragment.textChangedHandler.removeCallbacks(runnable)
        // Short input clears the results at once, without waiting for the delay.
        if ((s?.length ?: 0) <= 2) {
            fragment.searchShowList.clear()
            if (fragment.searchAdapter != null) fragment.searchAdapter.notifyDataSetChanged()
        }
    }
}
