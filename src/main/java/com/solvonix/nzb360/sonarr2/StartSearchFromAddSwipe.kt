/*
 * Moves the pager straight to page firstAllTabIndex, without animating the swipe.
 */
package com.solvonix.nzb360.sonarr2


import androidx.compose.foundation.pager.PagerState
internal suspend fun startSearchFromAddSwipe(
    viewPagerState: PagerState,
    firstAllTabIndex: Int,
) {
    viewPagerState.scrollToPage(firstAllTabIndex)
}
