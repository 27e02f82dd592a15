/*
 * Handles the reply to a season monitoring change. A failure shows an alert on the quality button.
 * Success can show a message, then marks the matching season in the view's series, stores the
 * reply as the series' raw JSON and tells the season list adapter to redraw.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.helpers.AppMsg
import org.apache.http.Header
import com.loopj.android.http.TextHttpResponseHandler
import com.devspark.appmsg.AppMsg as MessageStyles

/**
 * showCompletedMessage lets callers silence the success message, but failures always show an
 * alert.
 */
class SeasonMonitoringHandler(private var showCompletedMessage: Boolean,
        private var isMonitoring:Boolean,
        private val view: SonarrShowDetailView,
        private val seasonId:Int): TextHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header?>?, s: String?, e: Throwable) {
        AppMsg.Show(
            view.qualityButton, "ERROR: couldn't change monitoring status.  Try again.  Error: " + s,
            MessageStyles.STYLE_ALERT
        )
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, rawJsonString: String) {
        if (showCompletedMessage) {
            if (isMonitoring) AppMsg.Show(
                view.qualityButton,
                "Season is now being monitored.",
                MessageStyles.STYLE_INFO
            )
            else AppMsg.Show(
                view.qualityButton,
                "Season is no longer being monitored.",
                MessageStyles.STYLE_INFO
            )
        }

        // Seasons are matched by seasonNumber against seasonId, and only the first match changes.
        // If the list is null or nothing matches, no season changes, yet the raw JSON is still
        // replaced.
        if (view.series.seasons != null) {
            for (i in view.series.seasons.indices) {
                if (view.series.seasons[i].seasonNumber == seasonId) {
                    view.series.seasons[i].monitored = isMonitoring
                    break
                }
            }
        }
        view.series.rawJsonString = rawJsonString
        // If the list has no adapter yet, no redraw happens.
        view.binding.sonarrShowDetailViewSeasonlist.adapter?.notifyDataSetChanged()
    }
}
