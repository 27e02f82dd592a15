/*
 * Bottom sheet callback that ignores both state changes and slide offsets, so registering it
 * triggers no action.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback(){
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

}
