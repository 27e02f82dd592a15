/*
 * Handles the result of one episode-file delete request and chains the next one, so deletes run
 * one at a time. Each callback counts down the shared `view.epCount` and updates the cleanup
 * dialog's progress text. `epCount` and `seasonCleanupDialog` must be set before the first
 * request. When the count reaches zero, it shows a summary message, refreshes the season list,
 * closes the dialog and reloads the full show after a delay. Until then, it asks the view to
 * delete the episode at the previous index.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.os.Handler
import com.solvonix.nzb360.helpers.AppMsg
import org.apache.http.Header
import com.loopj.android.http.TextHttpResponseHandler

class EpisodeFileDeleteHandler(
    private val view: SonarrShowDetailView,
    private val seasonNum: Int,
    private val epIndex: Int
) : TextHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
        // Success and failure both count down `epCount`, so with a count of 3, three responses of
        // any kind are needed before the finishing branch runs.
        view.epCount--
        view.seasonCleanupDialog!!.setContent("Deleting Episodes: ${view.epCount} left")
        if (view.epCount == 0) {
            // The singular or plural wording depends on the size of the view's episode list, not
            // on how many files were deleted.
            if (view.episodes.size > 1) {
                AppMsg.Show(view.qualityButton, "Episode files have been deleted.", com.devspark.appmsg.AppMsg.STYLE_INFO)
            } else {
                AppMsg.Show(view.qualityButton, "Episode file has been deleted.", com.devspark.appmsg.AppMsg.STYLE_INFO)
            }
            view.binding.sonarrShowDetailViewSeasonlist.adapter?.notifyDataSetChanged()
            val handler = Handler()
            // The reload waits one second and is posted to the Looper of the thread running this
            // callback.
            handler.postDelayed({ reloadFullShowOnSuccess(view) }, 1000)
            view.seasonCleanupDialog?.dismiss()
        } else {
            // The next request targets the previous index in the same season, so index 4 is
            // followed by 3, then 2.
            view.DeleteSpecificEpisodeFile(seasonNum, epIndex - 1)
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, error: Throwable) {
        view.epCount--
        view.seasonCleanupDialog!!.setContent("Deleting Episodes: ${view.epCount} left")
        if (view.epCount == 0) {
            if (view.episodes.size > 1) {
                AppMsg.Show(view.qualityButton, "Some episode files could not be deleted.", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            } else {
                AppMsg.Show(view.qualityButton, "Episode file could not be deleted.", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
            view.binding.sonarrShowDetailViewSeasonlist.adapter?.notifyDataSetChanged()
            val handler = Handler()
            handler.postDelayed({ reloadFullShowOnFailure(view) }, 1000)
            view.seasonCleanupDialog?.dismiss()
        } else {
            // Mid-run, each failure shows its own alert and the chain continues, so one failed
            // delete does not stop the rest.
            AppMsg.Show(view.qualityButton, "Episode file could not be deleted.", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            view.DeleteSpecificEpisodeFile(seasonNum, epIndex - 1)
        }
    }

    companion object {
        private fun reloadFullShowOnFailure(view: SonarrShowDetailView) {
            view.LoadFullShow()
        }

        private fun reloadFullShowOnSuccess(view: SonarrShowDetailView) {
            view.LoadFullShow()
        }
    }
}
