package com.solvonix.nzb360.sonarr2.addshow

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

// Puts the window's previous bar colors back when disposed; a null color is left unchanged.
class RestoreBarColorsHandle(
    private val prevStatusBarColor: Int?,
    private val prevNavigationBarColor: Int?,
    private val actWin: Window
) : DisposableEffectResult {
    /**
     * The two colors are restored independently, so one being null does not skip the other.
     */
    override fun dispose() {
        prevStatusBarColor?.let { actWin.statusBarColor = it }
        prevNavigationBarColor?.let { actWin.navigationBarColor = it }
    }
}
