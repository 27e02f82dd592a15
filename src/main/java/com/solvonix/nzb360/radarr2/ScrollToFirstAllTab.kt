/*
 * Jumps the pager straight to the given page index, without animation.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFirstAllTab(viewPagerState: PagerState, firstAllTabIndex: Int) {
    viewPagerState.scrollToPage(firstAllTabIndex)
}
