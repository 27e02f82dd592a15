/*
 * Downloads a chosen search release with the API call run on the IO dispatcher, then updates the
 * release's flags and refreshes the release list on either outcome.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.readarr.apis.SearchReleaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadarrBookDetailView.downloadRelease(item: SearchReleaseResult) {
    val result = withContext(Dispatchers.IO) {
        downloadReleaseFromApi(item)
    }

    // Any result other than true, including false, goes to the error branch.
    if (result == true) {
        // On success fetched is set, and ActivitiesBridge.needsUpdate is raised for other screens
        // to read.
        item.downloading = false
        item.fetched = true
        releaseAdapter.notifyDataSetChanged()

        // Set the update flag in the shared bridge
        ActivitiesBridge.needsUpdate = true
    } else {
        // On failure only downloading is cleared, so fetched keeps its earlier value and the user
        // can try again.
        AppMsg.Show(binding.searchButton, "ERROR: couldn't download release.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT)
        item.downloading = false
        releaseAdapter.notifyDataSetChanged()
    }
}
