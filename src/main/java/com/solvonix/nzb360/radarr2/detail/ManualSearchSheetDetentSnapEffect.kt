/*
 * Runs one animateTo call and ignores the scope argument; it suspends until the sheet reaches the
 * detent fixed at construction, so the caller's coroutine waits for the animation.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the sheet's detent state to [next].
 */
internal class ManualSearchSheetDetentSnapEffect(
    private val detentState: AnchoredDraggableState<SearchSheetDetent>,
    private val next: SearchSheetDetent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detentState.animateTo(next)
    }
}
