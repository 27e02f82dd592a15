/*
 * Suspending grid-view extension that simply delegates to PullUpdatedImagesForCachedList.
 */
package com.solvonix.nzb360.dashboard.movies

private suspend fun DashboardMovieGridView.cachedImageListUpdate() {
    PullUpdatedImagesForCachedList()
}
