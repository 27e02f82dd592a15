package com.solvonix.nzb360.widgets.universal_widget

import android.content.Intent
import android.widget.RemoteViewsService

/** Feeds the widget's list: one factory per widget, which fetches the upcoming media. */
class UniversalMediaWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = UniversalMediaRemoteViewsFactory(applicationContext, intent)
}
