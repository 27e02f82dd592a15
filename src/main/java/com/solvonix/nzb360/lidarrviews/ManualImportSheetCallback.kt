/*
 * A bottom sheet callback whose state change and slide hooks both do nothing, so sheet movement
 * triggers no extra work.
 */
package com.solvonix.nzb360.lidarrviews

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

internal class ManualImportSheetCallback : BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
