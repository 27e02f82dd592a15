package com.solvonix.nzb360.sonarr2


import androidx.compose.foundation.pager.PagerState
/**
 * pageCount must be positive, since zero makes the modulo throw ArithmeticException; with 4 pages,
 * index 3 gives 0.
 */
internal suspend fun scrollToNextPage(viewPagerState: PagerState, pageCount: Int) {
    // Wraps back to the first page after the last one
    val next = (viewPagerState.currentPage + 1) % pageCount
    viewPagerState.scrollToPage(next)
}
