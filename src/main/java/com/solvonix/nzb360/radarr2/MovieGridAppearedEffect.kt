/*
 * Effect body that sets appeared to true, marking the grid as shown.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.runtime.MutableState

private class MovieGridAppearedEffect(
    private val appeared: MutableState<Boolean>,
) {
    suspend fun run() {
        appeared.value = true
    }
}
