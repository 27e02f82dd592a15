/*
 * Handles the reply to creating a tag. The JSON reply becomes a tag that is added to the view's
 * tags, and its id is added to the series' pending tag ids. A failed request shows a short toast.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.widget.Toast
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import org.apache.http.Header
import org.json.JSONException
import org.json.JSONObject
import com.loopj.android.http.TextHttpResponseHandler

class TagAddHandler(private val view: SonarrShowDetailView):TextHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header>?, s: String?, e: Throwable) {
        Toast.makeText(
            view.applicationContext,
            "Error Adding Tag: $s",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, s: String) {
        try {
            val tag = NzbDroneAPI.getTag(JSONObject(s))
            view.tags.add(tag)
            view.seriesTempHolderTags.add(tag.id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
