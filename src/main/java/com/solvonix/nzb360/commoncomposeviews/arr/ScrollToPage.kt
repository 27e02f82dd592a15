/*
 * Suspends while pagerState animates its scroll to the given page.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
