/*
 * Resets both bar offset states to 0 whenever the collected flow emits false. Emissions of true
 * leave the offsets untouched.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

internal class MissingTabPageOffsetCollector(
    private val topBarOffsetState: MutableFloatState,
    private val bottomBarOffsetState: MutableFloatState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            topBarOffsetState.floatValue = 0f
            bottomBarOffsetState.floatValue = 0f
        }
    }
}
