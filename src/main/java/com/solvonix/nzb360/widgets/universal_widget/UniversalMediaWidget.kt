package com.solvonix.nzb360.widgets.universal_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.StartupLauncher

/** The home-screen widget of upcoming media (Sonarr, Radarr, Lidarr, Chaptarr). */
class UniversalMediaWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) updateAppWidget(context, appWidgetManager, id)
    }
}

/**
 * Draws one widget: its list (filled by UniversalMediaWidgetService), the colours from the
 * settings, refresh and settings buttons; a row opens the app.
 */
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    GlobalSettings.RefreshSettings(context)
    val views = RemoteViews(context.packageName, R.layout.universal_media_widget)
    val service = Intent(context, UniversalMediaWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
    views.setRemoteAdapter(R.id.sonarr_upcoming_widget_list, service)
    views.setEmptyView(R.id.sonarr_upcoming_widget_list, R.id.empty_view)
    views.setInt(R.id.sonarrUpcomingWidgetBackground, "setBackgroundColor", GlobalSettings.SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR)
    views.setTextColor(R.id.sonarr_upcoming_widget_title, GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val refresh = Intent(context, UniversalMediaWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
    views.setOnClickPendingIntent(R.id.sonarr_upcoming_widget_refresh, PendingIntent.getBroadcast(context, appWidgetId, refresh, flags))
    val settings = Intent(context, UniversalMediaWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    views.setOnClickPendingIntent(R.id.sonarr_upcoming_widget_settings, PendingIntent.getActivity(context, appWidgetId, settings, flags))
    val open = Intent(context, StartupLauncher::class.java)
    views.setPendingIntentTemplate(R.id.sonarr_upcoming_widget_list,
        PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
    appWidgetManager.updateAppWidget(appWidgetId, views)
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.sonarr_upcoming_widget_list)
}

/** Asks every placed widget to redraw. */
fun updateAllWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    manager.getAppWidgetIds(ComponentName(context, UniversalMediaWidget::class.java)).forEach { updateAppWidget(context, manager, it) }
}
