/*
 * Sleeps debounceTime milliseconds, then applies the state transform. Cancelling the caller during
 * the delay drops the update.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import kotlinx.coroutines.delay

internal suspend fun Dashboard2ViewModel.debounceStateUpdate(debounceTime: Long, newState: (Contract.UIState) -> Contract.UIState) { delay(debounceTime); setState(newState) }
