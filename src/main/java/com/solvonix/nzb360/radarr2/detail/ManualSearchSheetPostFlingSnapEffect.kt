/*
 * Runs one animateTo call and ignores the scope argument; the target is fixed at construction, so
 * a different target needs a new instance.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

/**
 * Settles the sheet to [target] after a fling ends.
 */
internal class ManualSearchSheetPostFlingSnapEffect(
    private val detentState: AnchoredDraggableState<SearchSheetDetent>,
    private val target: SearchSheetDetent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detentState.animateTo(target)
    }
}
