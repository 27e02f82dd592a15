package com.solvonix.nzb360

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The application: keeps the one instance for code without a context of its own, and creates the
 * notification channels that downloads and the download notifier post to.
 */
class MyApp : Application() {

    /** A build that only runs with an active All Access subscription (the launcher then asks for it). */
    var isAllAccessBuildOnly: Boolean = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The app-wide night mode (the app only has a dark theme) is in place before the first
        // activity is created; set only by the screens that call PreCreateSetup, it recreated the
        // light activities already open (StartupLauncher's onboarding among them).
        unnamed.PreCreateSetup.prepare()
        // the analytics that screens log to through AnalyticsManager.getInstance()
        com.solvonix.nzb360.helpers.AnalyticsManager.setInstance(com.google.firebase.analytics.FirebaseAnalytics.getInstance(this))
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(DOWNLOAD_NOTIFICATION_CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel(DOWNLOAD_NOTIFIER_PROGRESS_CHANNEL_ID, "Download progress", NotificationManager.IMPORTANCE_LOW))
        manager.createNotificationChannel(NotificationChannel(DOWNLOAD_NOTIFIER_COMPLETE_CHANNEL_ID, "Download complete", NotificationManager.IMPORTANCE_DEFAULT))
    }

    companion object {
        const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "com.solvonix.nzb360.downloads"
        const val DOWNLOAD_NOTIFIER_PROGRESS_CHANNEL_ID = "com.solvonix.nzb360.downloadnotifier.progress"
        const val DOWNLOAD_NOTIFIER_COMPLETE_CHANNEL_ID = "com.solvonix.nzb360.downloadnotifier.complete"

        private lateinit var instance: MyApp

        @JvmStatic
        fun getInstance(): MyApp = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        /** Kotlin callers read the context as a property too. */
        val appContext: Context
            @JvmName("appContextProperty") get() = getAppContext()
    }
}
