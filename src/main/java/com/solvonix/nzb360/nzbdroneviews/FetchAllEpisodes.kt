/*
 * Fetches every episode of the view's series with a blocking HTTP call, parses the JSON with
 * LoganSquare and stores the result in the view's `episodes` field.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.bluelinelabs.logansquare.LoganSquare
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI

fun SonarrShowDetailView.fetchAllEpisodes(): List<Episode> {
    // A missing body or any exception returns an empty list and leaves `episodes` unchanged.
    try {
        val client = NzbDroneAPI.getTrustAllClient()
        val call = client.newCall(NzbDroneAPI.getAllEpisodesRequest(series.id))
        call.execute().use { response ->
            val input = response.body?.byteStream() ?: return emptyList()
            episodes = LoganSquare.parseList(input, Episode::class.java)
            return episodes
        }
    } catch (e: Exception) {
        return emptyList()
    }
}
