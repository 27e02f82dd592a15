/*
 * Runs as a suspend function of a CoroutineScope but ignores the scope; it only ever raises the
 * flag, so repeat runs change nothing.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the section's chip-visible flag to true.
 */
internal class BazarrSubtitleSectionChipVisibleEffect(
    private val chipVisibleDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chipVisibleDelegate.value = true
    }
}
