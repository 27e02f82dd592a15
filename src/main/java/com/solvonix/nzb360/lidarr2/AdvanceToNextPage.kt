package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.pager.PagerState

/**
 * pageCount must be positive, because zero makes the modulo throw ArithmeticException.
 */
internal suspend fun advanceToNextPage(
    viewPagerState: PagerState,
    pageCount: Int,
) {
    // Wraps around to the first page after the last one
    val nextPage = (viewPagerState.currentPage + 1) % pageCount
    viewPagerState.animateScrollToPage(nextPage)
}
