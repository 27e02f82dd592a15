package com.solvonix.nzb360.helpers

import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the fragment's activity (nothing when the fragment is detached). */
fun hideKeyboard(fragment: Fragment) {
    fragment.view?.let { hideKeyboard(it); return }
    fragment.activity?.let { hideKeyboard(it) }
}

/** Shows the soft keyboard for the fragment's focused view (nothing when the fragment is detached). */
fun showKeyboard(fragment: Fragment) {
    fragment.activity?.let { showKeyboard(it) }
}
