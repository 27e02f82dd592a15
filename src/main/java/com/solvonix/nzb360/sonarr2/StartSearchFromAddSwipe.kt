package com.solvonix.nzb360.sonarr2

internal suspend fun startSearchFromAddSwipe(
    viewPagerState: androidx.compose.foundation.pager.d,
    firstAllTabIndex: Int,
) {
    // The target index comes from the caller and is not checked against the page count here.
    viewPagerState.g(firstAllTabIndex)
}
