package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.pager.d

suspend fun scrollToFirstAllTab(viewPagerState: d, firstAllTabIndex: Int) {
    // firstAllTabIndex is passed on unchanged, with no range check here.
    d.g(viewPagerState, firstAllTabIndex)
}
