/*
 * Animates the pager to the page at the tab's index within tabs.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.pager.PagerState
import com.solvonix.nzb360.sabnzbd2.SabTab

private suspend fun scrollToTab(pagerState: PagerState, tabs: List<SabTab>, tab: SabTab?) {
    pagerState.animateScrollToPage(tabs.indexOf(tab))
}
