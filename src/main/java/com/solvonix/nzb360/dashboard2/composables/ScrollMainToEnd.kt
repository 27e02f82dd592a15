package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.j

internal suspend fun scrollMainToEnd(mainScrollState: j) {
    // Passes Int.MAX_VALUE rather than a measured length, then suspends until g returns.
    mainScrollState.g(Int.MAX_VALUE)
}
