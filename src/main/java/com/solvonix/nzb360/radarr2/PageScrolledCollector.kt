package com.solvonix.nzb360.radarr2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Mirrors each emitted scrolled flag into the page's state
class PageScrolledCollector(private val isCurrentPageScrolled: MutableState<Boolean>) :
    FlowCollector<Boolean> {
        /**
         * Each value overwrites the flag with no history kept, so the latest emission wins.
         */
        override suspend fun emit(value: Boolean) {
            isCurrentPageScrolled.value = value
        }
    }
