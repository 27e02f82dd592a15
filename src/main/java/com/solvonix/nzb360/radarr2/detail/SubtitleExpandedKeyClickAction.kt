/*
 * Toggles the shared expanded key: clicking the same key clears it to null, and another key
 * replaces it.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState

internal class SubtitleExpandedKeyClickAction(
    private val key: String,
    private val expandedKey: MutableState<String?>,
) {
    operator fun invoke() {
        expandedKey.value = if (expandedKey.value == key) null else key
    }
}
