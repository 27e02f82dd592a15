package com.solvonix.nzb360.radarr2.addmovie

import android.view.Window

import androidx.compose.runtime.DisposableEffectResult

/**
 * Restores the window's previous status bar and navigation bar colors when disposed.
 */
class StatusBarRestoreHandle(
    private val prevStatusBarColor: Int?,
    private val prevNavigationBarColor: Int?,
    private val actWin: Window,
) : DisposableEffectResult {

    /**
     * A null previous color leaves that bar untouched, so each bar is restored on its own.
     */
    override fun dispose() {
        prevStatusBarColor?.let { t ->
            actWin.statusBarColor = t
        }
        prevNavigationBarColor?.let { c ->
            actWin.navigationBarColor = c
        }
    }
}
