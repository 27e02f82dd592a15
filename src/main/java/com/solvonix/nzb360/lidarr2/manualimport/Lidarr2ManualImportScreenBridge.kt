@file:JvmName("Lidarr2ManualImportScreenBridge")

package com.solvonix.nzb360.lidarr2.manualimport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The manual import screen for Kotlin callers: the screen itself is compiled Java
 * (Lidarr2ManualImportViewKt), which takes the composer and the changed bits explicitly. Changed
 * bits 0 leave every argument to be compared.
 */
@Composable
internal fun Lidarr2ManualImportScreen(
    state: Lidarr2ManualImportContract.UIState,
    onEvent: (Lidarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    Lidarr2ManualImportViewKt.Lidarr2ManualImportScreen(state, onEvent, onBack, currentComposer, 0)
}
