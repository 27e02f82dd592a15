/*
 * Finishes a series monitoring toggle when the PUT reply arrives. A failure shows an alert on the
 * monitoring button. Success shows which way the flag went, stores it on the view's series, and
 * then refreshes the monitor flag and the season list.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.helpers.AppMsg
import org.apache.http.Header
import com.loopj.android.http.TextHttpResponseHandler
import com.devspark.appmsg.AppMsg as MessageStyles

class MonitorToggleSuccessHandler(private val isMonitoring:Boolean,
        private val view:SonarrShowDetailView): TextHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header?>?, s: String?, e: Throwable) {
        AppMsg.Show(
            view.monitoringButton, "ERROR: couldn't change monitoring status.  Try again.  Error: " + s,
            MessageStyles.STYLE_ALERT
        )
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, s: String) {
        if (isMonitoring) {
            AppMsg.Show(
                view.monitoringButton,
                "Series is now being monitored.",
                MessageStyles.STYLE_INFO
            )
        } else {
            AppMsg.Show(
                view.monitoringButton,
                "Series is no longer being monitored.",
                MessageStyles.STYLE_INFO
            )
        }
        // The local series changes only after the server accepts the PUT, so UpdateMonitorFlag and
        // LoadSeasonList, called next, see the new value.
        view.series.setMonitored(isMonitoring)
        view.UpdateMonitorFlag()
        view.LoadSeasonList()
    }
}
