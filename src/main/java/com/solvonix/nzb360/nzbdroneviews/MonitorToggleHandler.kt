/*
 * Sends a series monitoring change in two steps, starting from a text reply that its failure alert
 * calls series details. On success, that text and the wanted flag go through
 * NzbDroneAPI.updateSeriesMonitoring to make a UTF-8 JSON body. The body is PUT to the series' v3
 * endpoint, and MonitorToggleSuccessHandler handles that reply.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import com.loopj.android.http.TextHttpResponseHandler
import com.devspark.appmsg.AppMsg as MessageStyles

class MonitorToggleHandler(private val isMonitoring:Boolean,
        private val view: SonarrShowDetailView): TextHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header?>?, s: String?, e: Throwable?) {
        AppMsg.Show(
            view.monitoringButton,
            "Couldn't retrieve series details: $s",
            MessageStyles.STYLE_ALERT
        )
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>?, s: String?) {
        var newData: String? = null
        var entity: StringEntity? = null
        try {
            newData = NzbDroneAPI.updateSeriesMonitoring(s, isMonitoring)
            entity = StringEntity(newData, "UTF-8")
        } catch (e: Exception) {
            AppMsg.Show(
                view.monitoringButton, "ERROR: couldn't change monitoring status.  Try again.  Error: " + s,
                MessageStyles.STYLE_ALERT
            )
            e.printStackTrace()
            // Returning here is needed because otherwise the PUT would still be sent, with a null
            // or partial body.
            return
        }

        // The path uses view.series.id, so the series must already be loaded on the view.
        // isMonitoring is passed on so the next handler reports and applies the same value.
        NzbDroneAPI.put(
            view,
            "v3/series/" + view.series.id,
            entity,
            "application/json",
            MonitorToggleSuccessHandler(isMonitoring, view)
        )
    }
}
