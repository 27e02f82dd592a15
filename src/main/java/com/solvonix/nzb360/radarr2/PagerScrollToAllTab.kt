/*
 * Jumps the pager to the given index at once, with no animation.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.pager.PagerState

suspend fun pagerScrollToAllTab(viewPagerState: PagerState, firstAllTabIndex: Int) {
    viewPagerState.scrollToPage(firstAllTabIndex)
}
