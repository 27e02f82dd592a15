package com.solvonix.nzb360.widgets.universal_widget

import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import org.joda.time.LocalDateTime

/** One upcoming episode, movie, album or book in the widget's list. */
data class UniversalMediaWidgetItem(
    var time: LocalDateTime? = null,
    var title: String? = null,
    var summary: String? = null,
    var network: String? = "",
    var id: Int = 0,
    var mediaType: MediaTypes? = null,
    var imageUrl: String? = null,
    var parentId: Int = 0,
    var downloaded: Boolean = false,
    var extra: String? = null,
) {
    /**
     * The default-argument call as Java callers make it: bit i of [defaults] set means parameter i
     * takes its default (1023 = all ten defaulted); [marker] is unused.
     */
    constructor(
        time: LocalDateTime?, title: String?, summary: String?, network: String?, id: Int,
        mediaType: MediaTypes?, imageUrl: String?, parentId: Int, downloaded: Boolean, extra: String?,
        defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (defaults and 1 != 0) null else time,
        if (defaults and 2 != 0) null else title,
        if (defaults and 4 != 0) null else summary,
        if (defaults and 8 != 0) "" else network,
        if (defaults and 16 != 0) 0 else id,
        if (defaults and 32 != 0) null else mediaType,
        if (defaults and 64 != 0) null else imageUrl,
        if (defaults and 128 != 0) 0 else parentId,
        if (defaults and 256 != 0) false else downloaded,
        if (defaults and 512 != 0) null else extra,
    )
}
