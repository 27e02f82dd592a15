/*
 * Bottom sheet callback whose state-change and slide handlers both do nothing, for when a callback
 * is required but no reaction is.
 */
package com.solvonix.nzb360.radarrviews

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NoOpBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
