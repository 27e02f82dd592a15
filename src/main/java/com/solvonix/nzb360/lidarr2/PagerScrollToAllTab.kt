/*
 * Animates the pager to the given page index, suspending until the animation ends.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToAllTab(
    viewPagerState: PagerState,
    firstAllTabIndex: Int,
) {
    viewPagerState.animateScrollToPage(firstAllTabIndex)
}
