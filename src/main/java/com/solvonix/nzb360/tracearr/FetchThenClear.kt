/*
 * Runs fetchHistory to completion, then clears isRefreshing in state on main.
 */
package com.solvonix.nzb360.tracearr

internal suspend fun TracearrViewModel.fetchThenClear() {
    fetchHistory()
    setStateOnMain { it.copy(isRefreshing = false) }
}
