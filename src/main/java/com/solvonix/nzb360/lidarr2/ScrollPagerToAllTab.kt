/*
 * Animates the pager to firstAllTabIndex and suspends until the scroll finishes.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToAllTab(
    viewPagerState: PagerState,
    firstAllTabIndex: Int,
) {
    viewPagerState.animateScrollToPage(firstAllTabIndex)
}
