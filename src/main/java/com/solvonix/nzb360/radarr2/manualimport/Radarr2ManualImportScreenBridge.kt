@file:JvmName("Radarr2ManualImportScreenBridge")

package com.solvonix.nzb360.radarr2.manualimport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The manual import screen for Kotlin callers: the screen itself is compiled Java
 * (Radarr2ManualImportViewKt), which takes the composer and the changed bits explicitly. Changed
 * bits 0 leave every argument to be compared.
 */
@Composable
fun Radarr2ManualImportScreen(
    state: Radarr2ManualImportContract.UIState,
    onEvent: (Radarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    Radarr2ManualImportViewKt.Radarr2ManualImportScreen(state, onEvent, onBack, currentComposer, 0)
}
