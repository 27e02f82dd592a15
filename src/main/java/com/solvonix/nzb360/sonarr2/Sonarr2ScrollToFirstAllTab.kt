package com.solvonix.nzb360.sonarr2

import PagerState

import androidx.compose.foundation.pager.PagerState
suspend fun scrollToFirstAllTab(viewPagerState: PagerState, firstAllTabIndex: Int) {
    // firstAllTabIndex is passed on unchanged, with no range check here.
    d.g(viewPagerState, firstAllTabIndex)
}
