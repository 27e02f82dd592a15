/*
 * Suspends while animating a pager to the requested page, so it must be called from a coroutine.
 */
package com.solvonix.nzb360.radarr2.collections

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
