/*
 * Animates the pager one page forward and wraps around: with pageCount 4 on page 3, (3 + 1) % 4
 * gives page 0.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToNextPage(
    viewPagerState: PagerState,
    pageCount: Int,
) {
    val nextPage = (viewPagerState.currentPage + 1) % pageCount
    viewPagerState.animateScrollToPage(nextPage)
}
