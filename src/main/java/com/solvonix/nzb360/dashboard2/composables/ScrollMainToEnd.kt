/*
 * Jumps the main scroll to its end, since Int.MAX_VALUE is clamped to the maximum.
 */
package com.solvonix.nzb360.dashboard2.composables


import androidx.compose.foundation.ScrollState
internal suspend fun scrollMainToEnd(mainScrollState: ScrollState) {
    mainScrollState.scrollTo(Int.MAX_VALUE)
}
