/*
 * Replaces the sheet's two anchors with fresh pixel positions, Collapsed at the first height and
 * Full at the second, so new measurements move both detents.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

internal val SheetAnchorsUpdate: suspend (
    AnchoredDraggableState<ArrSearchSheetDetent>,
    Float,
    Float,
) -> Unit = { detentState, collapsedHeightPx, fullHeightPx ->
    val sheetAnchorsUpdate = DraggableAnchors {
        ArrSearchSheetDetent.Collapsed at collapsedHeightPx
        ArrSearchSheetDetent.Full at fullHeightPx
    }
    detentState.updateAnchors(sheetAnchorsUpdate)
    Unit
}
