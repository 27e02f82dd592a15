/*
 * Resets both bar offsets to zero whenever the collected flow emits false.
 */
package com.solvonix.nzb360.lidarr2

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableFloatState

internal class BarOffsetCollector(
    private val topBarOffsetState: MutableFloatState,
    private val bottomBarOffsetState: MutableFloatState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true value leaves both offsets untouched, so only a drop to false resets them.
        if (!value) {
            topBarOffsetState.value = 0f
            bottomBarOffsetState.value = 0f
        }
    }
}
