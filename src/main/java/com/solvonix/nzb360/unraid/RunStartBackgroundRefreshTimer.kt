/*
 * Refreshes the current tab every delayTime milliseconds, skipping a tick while the view state
 * reports an error.
 */
package com.solvonix.nzb360.unraid

import kotlinx.coroutines.delay

internal suspend fun UnraidViewModel.runStartBackgroundRefreshTimer(delayTime: Long) {
    // The first refresh waits one full interval. The loop ends only when the coroutine is
    // cancelled at a delay.
    delay(delayTime)

    while(true) {
        val curState = viewState.value
        if (!curState.hasError) {
            backgroundRefreshTab()
        }
        delay(delayTime)
    }
}
