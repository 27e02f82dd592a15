package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.pager.PagerState

// Moves to the next page, wrapping around to the first one after the last.
internal suspend fun advancePagerToNext(viewPagerState: PagerState, pageCount: Int) {
    // Wraps with modulo: with 4 pages, 3 becomes 0. A pageCount of zero throws
    // ArithmeticException.
    viewPagerState.scrollToPage((viewPagerState.currentPage + 1) % pageCount)
}
