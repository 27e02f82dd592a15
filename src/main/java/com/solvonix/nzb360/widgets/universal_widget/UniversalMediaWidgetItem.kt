package com.solvonix.nzb360.widgets.universal_widget

import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import org.joda.time.LocalDateTime

/** One upcoming episode, movie, album or book in the widget's list. */
data class UniversalMediaWidgetItem(
    var time: LocalDateTime? = null,
    var title: String? = null,
    var summary: String? = null,
    var network: String? = null,
    var id: Int = 0,
    var mediaType: MediaTypes? = null,
    var imageUrl: String? = null,
    var parentId: Int = 0,
    var downloaded: Boolean = false,
    var extra: String? = null,
)
