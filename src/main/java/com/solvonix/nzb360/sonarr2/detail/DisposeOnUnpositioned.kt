package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.runtime.DisposableEffectResult

/** Fires [onUnpositioned] when the composable leaves composition. */
class DisposeOnUnpositioned(private val onUnpositioned: () -> Unit) : DisposableEffectResult {
    /**
     * Runs the callback on every dispose call; nothing guards against repeated calls.
     */
    override fun dispose() = onUnpositioned()
}
