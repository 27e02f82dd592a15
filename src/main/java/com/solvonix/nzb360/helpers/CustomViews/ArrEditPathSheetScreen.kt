/*
 * A Kotlin entry point that forwards its three arguments to the sheet's composable.
 */
package com.solvonix.nzb360.helpers.CustomViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment

/** The edit-path sheet's content (ArrEditPathBottomSheetFragmentKt.BottomSheetScreen) for Kotlin callers. */
@Composable
fun BottomSheetScreen(mediaItem: Any?, arrType: ArrActivityQueueBottomSheetFragment.ArrType, viewModel: ArrEditPathBottomSheetViewModel) {
    // Supplies the current composer and 0 for the change flags, which the Java-visible signature
    // requires.
    ArrEditPathBottomSheetFragmentKt.BottomSheetScreen(mediaItem, arrType, viewModel, currentComposer, 0)
}
