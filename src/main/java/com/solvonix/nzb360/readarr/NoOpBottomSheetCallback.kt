/*
 * Bottom-sheet callback that ignores both state changes and slide offsets, for registering a
 * callback that reacts to nothing.
 */
package com.solvonix.nzb360.readarr

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NoOpBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
