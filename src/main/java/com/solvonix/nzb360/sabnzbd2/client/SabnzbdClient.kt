/*
 * Adapts SABnzbd to the UsenetClient interface as a singleton that reads its configuration from
 * the global GlobalSettings fields and passes every server call on to Sabnzbd2API. The config
 * methods turn nullable settings into plain values. Queue and history reads run the fetched jobs
 * through distinctJobs before returning them. Action methods forward their arguments unchanged,
 * except for the speed limit, which is first turned into a single string.
 * saveHistoryFilterDefaults and convertLegacyConnectionStrings both change the shared
 * GlobalSettings state, so later reads in any part of the app see the new values.
 */
package com.solvonix.nzb360.sabnzbd2.client

import android.content.Context
import android.content.SharedPreferences

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ProfileOverride
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabHistory
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabServerStats
import com.solvonix.nzb360.sabnzbd2.api.SabWarning
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2DataKt
import com.solvonix.nzb360.settings.SettingsLauncherView

import java.io.File

/**
 * [UsenetClient] adapter wrapping [Sabnzbd2API].
 */
object SabnzbdClient : UsenetClient {

    /**
     * The `to` operator groups from the left, so each clearHistoryOptions entry is Pair(Pair(mode,
     * deleteFiles), label). For example, "failed" to true to "Clear failed jobs and delete their
     * files" holds the mode "failed", the flag true and that label, which match the two arguments
     * of clearHistory. The null at the head of addPriorities is the choice shown with
     * addDefaultPriorityLabel.
     */
    override val info = UsenetClientInfo(
        type = UsenetClientType.SABNZBD,
        name = "SABnzbd",
        logoRes = R.drawable.sab2_128,
        priorities = SabPriority.sabnzbd,
        addPriorities = listOf(null, SabPriority.LOW, SabPriority.NORMAL, SabPriority.HIGH, SabPriority.FORCE),
        addDefaultPriorityLabel = "Default",
        hasFinishAction = true,
        hasAddPostProcessing = true,
        historyToggleLabel = "Only archived jobs",
        clearHistoryOptions = listOf(
            "all" to false to "Clear all history",
            "completed" to false to "Clear completed jobs",
            "failed" to false to "Clear failed jobs",
            "failed" to true to "Clear failed jobs and delete their files"
        ),
    )

    override val licenseService = NZB360LicenseHelper.Service.SABnzbd
    override val prefsPrefix = "sabnzbd2_"
    override val notifierService = "sabnzbd"
    override val serviceName get() = GlobalSettings.NAME_SABNZBD
    override val profileOverride: UsenetProfileOverride = Sabnzbd2ProfileOverride.INSTANCE
    override val settingsActivity = PreferencesView::class.java

    // --- config ---
    // Nullable settings are coerced to the interface contract values.
    override fun address(): String = GlobalSettings.SABNZBD_IP_ADDRESS ?: ""
    override fun refreshRateSeconds(): Int = GlobalSettings.REFRESH_RATE
    /**
     * `== true` treats a null setting as false. The other Boolean settings below use the same
     * rule.
     */
    override fun keepScreenOn(): Boolean = GlobalSettings.SABNZBD_KEEP_SCREEN_ON == true
    /**
     * Only the stored value 1 selects the history tab. Null or any other value gives false.
     */
    override fun defaultTabIsHistory(): Boolean = GlobalSettings.SABNZBD_DEFAULT_TAB == 1
    override fun profileSwitcherEnabled(): Boolean = GlobalSettings.SABNZBD_PROFILE_SWITCHER_ENABLED == true

    override fun isEnabled(context: Context, showToast: Boolean): Boolean =
        SettingsLauncherView.IsSABnzbdEnabled(context, showToast)

    override fun reloadApi() = Sabnzbd2API.reloadApi()
    override fun webUrl(): String = Sabnzbd2API.webUrl()

    /**
     * The first element is the failed-only filter and the second is the archived-only filter, each
     * false when its setting is null.
     */
    override fun historyFilterDefaults(prefs: SharedPreferences): Pair<Boolean, Boolean> =
        (GlobalSettings.SABNZBD_SHOW_ONLY_FAILED == true) to (GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE == true)

    /**
     * Updates the in-memory GlobalSettings fields and also stores both flags through
     * ServerManager, so the two copies stay in step.
     */
    override fun saveHistoryFilterDefaults(context: Context, prefs: SharedPreferences, showOnlyFailed: Boolean, showOnlyArchive: Boolean) {
        GlobalSettings.SABNZBD_SHOW_ONLY_FAILED = showOnlyFailed
        GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE = showOnlyArchive
        ServerManager.SetSpecificPreferenceParam(context, "sabnzbd_showonlyfailed", showOnlyFailed)
        ServerManager.SetSpecificPreferenceParam(context, "sabnzbd_showonlyarchive", showOnlyArchive)
    }

    override fun convertLegacyConnectionStrings(context: Context) {
        // Nothing to convert when no legacy address setting exists.
        if (GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS.isNullOrEmpty()) return
        // A primary connection string that is already set means conversion has run, so it is not
        // repeated.
        if (!GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING.isNullOrEmpty()) return
        Helpers.ConvertConnectionStrings(context, GlobalSettings.NAME_SABNZBD)
        // Settings are reloaded after conversion so that SmartSetHostAddress works from the
        // converted strings rather than stale ones.
        GlobalSettings.RefreshSettings(context, true)
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_SABNZBD)
    }

    // --- status / queue / history ---
    override suspend fun getFullStatus(): SabFullStatus? = Sabnzbd2API.getFullStatus()
    override suspend fun getServerStats(): SabServerStats? = Sabnzbd2API.getServerStats()
    override suspend fun getQueue(): UsenetQueueResult? =
        Sabnzbd2API.getQueue()?.let { UsenetQueueResult(it.distinctJobs()) }
    override suspend fun getHistory(limit: Int, failed: Boolean, archive: Boolean, search: String?): SabHistory? =
        Sabnzbd2API.getHistory(limit, failed, archive, search)?.distinctJobs()
    /**
     * Asks for only 20 history entries, with neither the failed nor the archived filter, and keeps
     * those still in post-processing. A post-processing job outside those 20 entries is not
     * returned.
     */
    override suspend fun getPostProcessing(): List<SabHistorySlot>? =
        Sabnzbd2API.getHistory(20, false, false)?.slots?.let { Sabnzbd2DataKt.distinctJobs(it) }?.filter { it.isPostProcessing }
    override suspend fun getWarnings(): List<SabWarning>? = Sabnzbd2API.getWarnings()
    override suspend fun getCategories(): List<String>? = Sabnzbd2API.getCategories()
    override suspend fun getLineSpeedBytes(): Double? = Sabnzbd2API.getLineSpeedBytes()

    // --- queue actions ---
    override suspend fun pauseAll() = Sabnzbd2API.pauseAll()
    override suspend fun resumeAll() = Sabnzbd2API.resumeAll()
    override suspend fun pauseJobs(ids: Collection<String>) = Sabnzbd2API.pauseJobs(ids)
    override suspend fun resumeJobs(ids: Collection<String>) = Sabnzbd2API.resumeJobs(ids)
    override suspend fun pauseFor(minutes: Int) = Sabnzbd2API.pauseFor(minutes)
    /**
     * Builds one limit string. When both values are null it sends "100". If mbps is set it wins,
     * even when kbps is also set: mbps = 5 sends "5M". Otherwise kbps is clamped to 1..100 and
     * sent with no unit: 250 sends "100" and 0 sends "1".
     */
    override suspend fun setSpeedLimit(kbps: Int?, mbps: Int?, percent: Double?): Boolean =
        Sabnzbd2API.setSpeedLimit(when {
            kbps == null && mbps == null -> "100"
            mbps != null -> "${mbps}M"
            else -> kbps!!.coerceIn(1, 100).toString()
        })
    override suspend fun setPriority(ids: Collection<String>, priority: SabPriority) =
        Sabnzbd2API.setPriority(ids, priority)
    override suspend fun setCategory(ids: Collection<String>, category: String) =
        Sabnzbd2API.setCategory(ids, category)
    override suspend fun move(id: String, newPosition: Int) = Sabnzbd2API.move(id, newPosition)
    override suspend fun rename(id: String, newName: String) = Sabnzbd2API.rename(id, newName)
    override suspend fun setQueuePassword(id: String, script: String, password: String) =
        Sabnzbd2API.setQueuePassword(id, script, password)
    override suspend fun deleteJobs(ids: Collection<String>) = Sabnzbd2API.deleteJobs(ids)
    override suspend fun retry(id: String, password: String?) = Sabnzbd2API.retry(id, password)
    override suspend fun clearWarnings() = Sabnzbd2API.clearWarnings()
    override suspend fun fetchRssNow() = Sabnzbd2API.fetchRssNow()
    override suspend fun restart() = Sabnzbd2API.restart()

    // --- history actions ---
    override suspend fun deleteHistory(ids: Collection<String>, deleteFiles: Boolean) =
        Sabnzbd2API.deleteHistory(ids, deleteFiles)
    /**
     * Mode and deleteFiles take the same pairs as info.clearHistoryOptions, for example
     * "completed" with false.
     */
    override suspend fun clearHistory(mode: String, deleteFiles: Boolean) =
        Sabnzbd2API.clearHistory(mode, deleteFiles)

    // --- add ---
    override suspend fun setFinishAction(action: SabFinishAction) = Sabnzbd2API.setFinishAction(action)
    override suspend fun addUrl(url: String, mode: String, options: SabAddOptions): Boolean =
        Sabnzbd2API.addUrl(url, mode, options)
    /**
     * fileName is passed separately from the File, so the name sent to the server can differ from
     * the local file's name.
     */
    override suspend fun addFile(file: File, mode: String, fileName: String, options: SabAddOptions): Boolean =
        Sabnzbd2API.addFile(file, mode, fileName, options)
}
