/*
 * Waits 100 ms, then clears the shared isRefreshing flag on the main thread through
 * setStateOnMain.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import kotlinx.coroutines.delay

class RefreshEverythingOnCurrentTab3(
    private val model: Dashboard2ViewModel,
) {

    suspend operator fun invoke() {
        delay(100)

        model.setStateOnMain {
            copy(isRefreshing = false)
        }
    }
}
