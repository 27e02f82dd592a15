/*
 * Keeps a per-server set of Sonarr series IDs whose notifications are disabled, stored as strings
 * under one SharedPreferences key, and schedules the background worker that sends media
 * notifications. Each change reads the stored set, copies it into a mutable set, edits the copy,
 * writes it back with commit and then increments a Compose counter so observing UI recomposes. A
 * series counts as tracked unless its ID is in the disabled set, so a missing or empty set means
 * every series is tracked. Scheduling cancels existing work first, then enqueues one network-bound
 * periodic job under a unique name.
 */
package com.solvonix.nzb360.medianotifier

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.nzbdroneapi.Series
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class MediaNotifier {

    companion object {

        /**
         * Used both as the unique work name and as the tag when cancelling.
         */
        val WORKNAME_TAG = "MEDIA_NOTIFIER"

        /**
         * Compose state whose value only matters in that it changes after every write to the
         * disabled set, prompting observers to re-read it.
         */
        val trackedSeriesVersion = mutableIntStateOf(0)

        fun enableNotificationsForSonarrSeries(series: Series, context: Context) {
            enableNotificationsForSonarrSeriesId(series.getId(), context)
        }
        fun enableNotificationsForSonarrSeriesId(seriesId: Int, context: Context) {
            val sharedSettings: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
            val disabledSeriesArrayStringHashSet =
                sharedSettings.getStringSet("sonarrSeriesDisableNotificationsArray", LinkedHashSet<String>())!!
            // Android requires that the set returned by getStringSet not be modified, so edits go
            // to this copy. Removing an absent ID changes nothing, yet the set is still written
            // and the counter still bumped.
            val disabledSeriesArrayList = disabledSeriesArrayStringHashSet.toMutableSet()
            disabledSeriesArrayList.remove(seriesId.toString())
            val editor = sharedSettings.edit()
            editor.putStringSet("sonarrSeriesDisableNotificationsArray", disabledSeriesArrayList)
            // commit writes synchronously and returns a success flag, which is not checked here.
            editor.commit()
            trackedSeriesVersion.value++
        }
        fun disableNotificationsForSonarrSeries(series: Series, context: Context) {
            disableNotificationsForSonarrSeriesId(series.getId(), context)
        }
        fun disableNotificationsForSonarrSeriesId(seriesId: Int, context: Context) {
            val sharedSettings: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
            val disabledSeriesArrayStringHashSet =
                sharedSettings.getStringSet(
                    "sonarrSeriesDisableNotificationsArray",
                    LinkedHashSet<String>()
                )!!
            val disabledSeriesArrayList = disabledSeriesArrayStringHashSet.toMutableSet()
            // Adding an ID that is already disabled leaves the set as it was.
            disabledSeriesArrayList.add(seriesId.toString())
            val editor = sharedSettings.edit()
            editor.putStringSet("sonarrSeriesDisableNotificationsArray", disabledSeriesArrayList)
            editor.commit()
            trackedSeriesVersion.value++
        }
        fun enableNotificationsForAllSonarrSeries(context: Context) {
            val sharedSettings: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
            val disabledSeriesArrayStringHashSet =
                sharedSettings.getStringSet("sonarrSeriesDisableNotificationsArray", LinkedHashSet<String>())!!
            val disabledSeriesArrayList = disabledSeriesArrayStringHashSet.toMutableSet()
            // Writing an empty set makes every series read as tracked.
            disabledSeriesArrayList.clear()
            val editor = sharedSettings.edit()
            editor.putStringSet("sonarrSeriesDisableNotificationsArray", disabledSeriesArrayList)
            editor.commit()
            trackedSeriesVersion.value++
        }
        fun isSeriesBeingTracked(series: Series, context: Context): Boolean {
            return isSeriesBeingTrackedId(series.getId(), context)
        }
        fun isSeriesBeingTrackedId(seriesId: Int, context: Context): Boolean {
            val sharedSettings: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
            val disabledSeriesArrayStringHashSet =
                sharedSettings.getStringSet(
                    "sonarrSeriesDisableNotificationsArray",
                    LinkedHashSet<String>()
                )!!
            // For example, with the disabled set {"12", "40"}, ID 12 returns false and ID 7
            // returns true.
            return !disabledSeriesArrayStringHashSet.contains(seriesId.toString())
        }

        fun smartSchedule(context:Context) {
            val appContext = context.applicationContext
            // Any running or queued worker is cancelled before the new schedule is enqueued.
            stopTracking(appContext, "On Smart Schedule Launch")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // WorkManager raises periodic intervals shorter than its 15-minute minimum up to that
            // minimum.
            val workerRequest = PeriodicWorkRequest.Builder(
                MediaNotifierWorker::class.java,
                GlobalSettings.MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES.toLong(),
                TimeUnit.MINUTES )
                .setConstraints(constraints)
                .build()


            val work = WorkManager.getInstance(context.applicationContext)
            // CANCEL_AND_REENQUEUE replaces any periodic work already under this name, so repeated
            // calls leave a single schedule.
            val e = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
            work.enqueueUniquePeriodicWork(WORKNAME_TAG, e, workerRequest)
        }

        fun forceTestRun() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build()
            // This one-time request is neither unique nor network-bound, so each call queues a
            // separate run, even when offline.
            val workerRequest = OneTimeWorkRequest.Builder(MediaNotifierWorker::class.java)
                .setConstraints(constraints)
                .build()

            val work = WorkManager.getInstance()
            work.enqueue(workerRequest)
        }

        fun stopTracking(context:Context, reason:String? = null){
            // Cancels work by its unique name and also any work carrying the same string as a tag.
            WorkManager.getInstance(context).cancelUniqueWork(WORKNAME_TAG)
            WorkManager.getInstance(context).cancelAllWorkByTag(WORKNAME_TAG)
        }
    }

}
