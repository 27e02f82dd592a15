/*
 * Copies each Boolean the flow emits into isCurrentPageScrolled, so the state always holds the
 * latest emission.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class MissingTabPageScrollCollector(
    private val isCurrentPageScrolled: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        isCurrentPageScrolled.value = value
    }
}
