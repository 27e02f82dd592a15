/*
 * Wraps Firebase Analytics for logging events and setting user properties, and keeps one shared
 * instance in its companion object. setInstance must run before getInstance, which otherwise
 * throws a NullPointerException.
 */
package com.solvonix.nzb360.helpers

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logEvent(
        event: String,
        params: Map<String, String> = emptyMap(),
    ) {
        // Each parameter goes into the event bundle as a string value.
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun setUserProperty(
        property: String,
        value: String,
    ) {
        firebaseAnalytics.setUserProperty(property, value)
    }

    companion object {
        private var instance: AnalyticsManager? = null

        /**
         * Switches analytics and crash collection together, so one setting covers both; turning it
         * off also drops crash reports not yet sent.
         */
        fun applyDataCollectionEnabled(context: Context, enabled: Boolean) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
            if (!enabled) {
                // Discard crash reports that are still waiting to be sent
                FirebaseCrashlytics.getInstance().deleteUnsentReports()
            }
        }

        fun getInstance(): AnalyticsManager = instance!!
        fun setInstance(analytics: FirebaseAnalytics) {
            instance = AnalyticsManager(analytics)
        }
    }
}
