@file:JvmName("Sonarr2ManualImportScreenBridge")

package com.solvonix.nzb360.sonarr2.manualimport

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.WindowHelper

/**
 * The manual import screen for Kotlin callers: the screen itself is compiled Java
 * (Sonarr2ManualImportViewKt), which takes the composer and the changed bits explicitly. Changed
 * bits 0 leave every argument to be compared.
 */
@Composable
fun Sonarr2ManualImportScreen(
    state: Sonarr2ManualImportContract.UIState,
    onEvent: (Sonarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    Sonarr2ManualImportViewKt.Sonarr2ManualImportScreen(state, onEvent, onBack, currentComposer, 0)
}

/** Turns off the system bars' contrast scrim, so the screen draws behind them (API 29 and up). */
@RequiresApi(Build.VERSION_CODES.Q)
internal fun configureSystemBars(window: Window) {
    WindowHelper.configure(window)
}
