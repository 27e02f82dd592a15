/*
 * Wraps the watcher list for one media item and stats window; watchers defaults to empty when the
 * object is built in Kotlin.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaWatchersResponseV2(
    @SerializedName("media_id") val mediaId: String,
    @SerializedName("media_type") val mediaType: String,
    val window: String,
    val watchers: List<MediaWatcherV2> = emptyList(),
)
