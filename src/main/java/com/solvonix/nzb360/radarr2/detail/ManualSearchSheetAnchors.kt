package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g
import unnamed.qt1
import unnamed.wi1

private fun updateManualSearchAnchors(
    detentState: g,
    collapsedHeightPx: Float,
    fullHeightPx: Float,
) {
    // Collapsed is registered first and Full second, each paired with its height from the
    // parameters.
    val anchors =
        qt1()
            .apply {
                a(SearchSheetDetent.Collapsed, collapsedHeightPx)
                a(SearchSheetDetent.Full, fullHeightPx)
            }
    val keys = anchors.a
    // Only the positions that were actually filled in are handed over.
    val positions = anchors.b.copyOfRange(0, keys.size)
    g.i(detentState, wi1(keys, positions))
}
