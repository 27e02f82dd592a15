/*
 * Turns a JSON response from Lidarr history into HistoryRecord objects and appends them to a list
 * owned by the caller. The records array is written back out as text and streamed to LoganSquare
 * for parsing. Only the first record for each album title is kept. A failed request leaves the
 * list as it was.
 */
package com.solvonix.nzb360.dashboard2.data

import com.bluelinelabs.logansquare.LoganSquare
import com.solvonix.nzb360.lidarrapi.HistoryRecord

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset

import org.apache.http.Header
import org.json.JSONObject

import com.loopj.android.http.JsonHttpResponseHandler

class LidarrRecentlyDownloadedAlbumsCallback(private val albumsList: MutableList<HistoryRecord>): JsonHttpResponseHandler() {
    /**
     * Runs once for each successful response, and addAll appends, so records from earlier calls
     * stay in albumsList.
     */
    override fun onSuccess(i: Int, headers: Array<Header>, jsonObject: JSONObject?) {
        val charset: Charset = Charset.defaultCharset()
        val `in`: InputStream = ByteArrayInputStream(
            (jsonObject?.get("records")).toString()
                .toByteArray(charset)
        )
        // Keep only the first record of each album title
        albumsList.addAll(LoganSquare.parseList(
            `in`,
            HistoryRecord::class.java
        ).distinctBy { it.album.title }
        )
    }

    override fun onFailure(i: Int, headers: Array<Header>, s: String, throwable: Throwable) {

    }
}
