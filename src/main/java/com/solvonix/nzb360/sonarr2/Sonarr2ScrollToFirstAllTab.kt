/*
 * Jumps the pager, without animation, to the given page index.
 */
package com.solvonix.nzb360.sonarr2


import androidx.compose.foundation.pager.PagerState
suspend fun scrollToFirstAllTab(viewPagerState: PagerState, firstAllTabIndex: Int) {
    viewPagerState.scrollToPage(firstAllTabIndex)
}
