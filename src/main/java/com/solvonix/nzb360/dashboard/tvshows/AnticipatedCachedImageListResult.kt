/*
 * Delegates to the grid view's PullUpdatedImagesForCachedList to refresh cached images.
 */
package com.solvonix.nzb360.dashboard.tvshows

private fun DashboardTVShowGridView.anticipatedCachedImageListResult()
{
    PullUpdatedImagesForCachedList()

        }
