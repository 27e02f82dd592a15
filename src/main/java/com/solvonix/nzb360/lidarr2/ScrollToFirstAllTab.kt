/*
 * Suspends while the pager animates to the given page index.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFirstAllTab(
    viewPagerState: PagerState,
    firstAllTabIndex: Int,
) {
    viewPagerState.animateScrollToPage(firstAllTabIndex)
}
