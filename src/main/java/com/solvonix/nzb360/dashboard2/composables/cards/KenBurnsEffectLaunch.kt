/*
 * Starts the zoom and both pans as three sibling coroutines in the receiver scope, and returns
 * without waiting for any of them.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the zoom and both pans concurrently.
internal fun CoroutineScope.runKenBurnsEffect(
    state: KenBurnsState,
    animDuration: Long,
    dirX: Float,
    dirY: Float
) {
    // Cancelling the receiver scope cancels all three animations together.
    launch { animateScaleTo112(state, animDuration) }
    launch { animateOffsetX(state, dirX, animDuration) }
    launch { animateOffsetY(state, dirY, animDuration) }
}
