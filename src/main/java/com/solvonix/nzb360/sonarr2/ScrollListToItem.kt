package com.solvonix.nzb360.sonarr2

/**
 * Private and suspend, so only a coroutine in this file can call it; target is passed on
 * unchecked.
 */
private suspend fun scrollListToItem(
    state: androidx.compose.foundation.lazy.b,
    target: Int,
) {
    state.f(target)
}
