package com.solvonix.nzb360.lidarr2

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.FloatState

internal class BarOffsetCollector(
    private val topBarOffsetState: FloatState,
    private val bottomBarOffsetState: FloatState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only a false value resets both offsets to zero; true leaves them unchanged.
        if (!value) {
            topBarOffsetState.value = 0f
            bottomBarOffsetState.value = 0f
        }
    }
}
