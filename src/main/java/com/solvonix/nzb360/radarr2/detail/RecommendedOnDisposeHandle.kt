/*
 * Runs onUnpositioned when the DisposableEffect holding this result leaves composition or
 * restarts.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.DisposableEffectResult

class RecommendedOnDisposeHandle(
    private val onUnpositioned: () -> Unit,
) : DisposableEffectResult {
    override fun dispose() = onUnpositioned()
}
