package com.solvonix.nzb360.sabnzbd2.client

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.nzbget2.NzbgetClient
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabHistory
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabServerStats
import com.solvonix.nzb360.sabnzbd2.api.SabWarning

import java.io.File

/**
 * The download-client API both SABnzbd and NZBGet implement. [SabnzbdClient] is the SAB
 * implementation; [NzbgetClient] is the NZBGet one, mapped onto the same SAB-shaped models.
 */
interface UsenetClient {
    /** The name of the service this client talks to. */
    val serviceName: String

    /** Per-provider `SharedPreferences` key prefix. */
    val prefsPrefix: String

    /**
     * Rebuild any client-bound network state from current prefs so the next request reflects a
     * just-edited connection.
     */
    fun reloadApi()

    /** Normalize and rewrite this client's stored legacy connection strings. */
    fun convertLegacyConnectionStrings(context: Context)

    fun defaultTabIsHistory(): Boolean
    fun keepScreenOn(): Boolean
    fun profileSwitcherEnabled(): Boolean
    /**
     * The interval is in seconds. Multiply by 1000 before passing it to APIs that take
     * milliseconds.
     */
    fun refreshRateSeconds(): Int

    /**
     * This is a Class rather than an instance, so callers can launch it through an Intent.
     */
    val settingsActivity: Class<out Activity>

    fun address(): String
    fun webUrl(): String

    suspend fun getFullStatus(): SabFullStatus?
    suspend fun getServerStats(): SabServerStats?
    /**
     * The queue and post-processing lists come back together. postProcessing may be null, so
     * callers must handle its absence.
     */
    suspend fun getQueue(): UsenetQueueResult?
    /**
     * search defaults to null, so callers that don't filter by text can omit it. The other three
     * arguments have no default.
     */
    suspend fun getHistory(start: Int, failedOnly: Boolean, newestFirst: Boolean, search: String? = null): SabHistory?
    suspend fun getWarnings(): List<SabWarning>?

    // --- Queue mutations ---
    suspend fun pauseJobs(nzoIds: Collection<String>): Boolean
    suspend fun resumeJobs(nzoIds: Collection<String>): Boolean
    suspend fun deleteJobs(nzoIds: Collection<String>): Boolean
    suspend fun setPriority(nzoIds: Collection<String>, priority: SabPriority): Boolean
    suspend fun move(nzoId: String, position: Int): Boolean
    suspend fun setCategory(nzoIds: Collection<String>, category: String): Boolean
    suspend fun rename(nzoId: String, newName: String): Boolean
    /**
     * options defaults to a fresh SabAddOptions() here and in addUrl, so a plain add needs only
     * the source and a category.
     */
    suspend fun addFile(file: File, fileName: String, category: String, options: SabAddOptions = SabAddOptions()): Boolean
    suspend fun addUrl(url: String, category: String, options: SabAddOptions = SabAddOptions()): Boolean
    /**
     * password defaults to null, so a retry without one needs just the job id.
     */
    suspend fun retry(nzoId: String, password: String? = null): Boolean

    // --- Server-level mutations ---
    suspend fun pauseAll(): Boolean
    suspend fun resumeAll(): Boolean
    /**
     * The pause length is given in minutes.
     */
    suspend fun pauseFor(minutes: Int): Boolean
    suspend fun restart(): Boolean
    /** Set the server download speed limit. */
    suspend fun setSpeedLimit(percent: Int?, kilobytesPerSecond: Int?, lineSpeedBytes: Double?): Boolean

    /** The server's current line (max) download speed in bytes/sec, or null if unknown. */
    suspend fun getLineSpeedBytes(): Double?

    // --- History mutations ---
    suspend fun deleteHistory(ids: Collection<String>, deleteAssociatedData: Boolean): Boolean
    /**
     * The filter and deleteFiles arguments match the inner Pair<String, Boolean> of
     * UsenetClientInfo.clearHistoryOptions, so an entry from that list can be passed straight
     * through.
     */
    suspend fun clearHistory(filter: String, deleteFiles: Boolean): Boolean
    suspend fun clearWarnings(): Boolean

    // --- Server options ---
    /** Toggle the server's global NZB-file scan; returns false unless the client supports it. */
    suspend fun setScanPaused(paused: Boolean): Boolean { return false }
    /** Toggle the server's global post-processing pause; returns false unless the client supports it. */
    suspend fun setPostProcessingPaused(paused: Boolean): Boolean { return false }
    /** Set the server's queue finish-action; returns false unless the client supports it. */
    suspend fun setFinishAction(action: SabFinishAction): Boolean { return false }

    // --- Diagnostics / exports / extras ---
    suspend fun getPostProcessing(): List<SabHistorySlot>?
    suspend fun getCategories(): List<String>?
    /** Sets the unpack password of a queued job. */
    suspend fun setQueuePassword(nzoId: String, filename: String, password: String): Boolean
    suspend fun fetchRssNow(): Boolean

    /** Identity and capability flags for this client. */
    val info: UsenetClientInfo

    /** The license service for this client. */
    val licenseService: NZB360LicenseHelper.Service

    /** This client's notifier service key. */
    val notifierService: String

    /** Whether this client is enabled. */
    fun isEnabled(context: android.content.Context, defaultToSab: Boolean): Boolean

    /** Defaults for the History toolbar's "failed-only" / "newest-first" toggles. */
    fun historyFilterDefaults(prefs: android.content.SharedPreferences): Pair<Boolean, Boolean>

    /** Persist the History toolbar toggle state as the new defaults. */
    fun saveHistoryFilterDefaults(context: android.content.Context, prefs: android.content.SharedPreferences, failedOnly: Boolean, newestFirst: Boolean)

    /** Per-server settings used by the profile-override picker. */
    val profileOverride: UsenetProfileOverride

    companion object {
        /** The concrete client for a runtime [UsenetClientType]. */
        fun of(type: UsenetClientType): UsenetClient = when (type) {
            // Both branches return shared objects, not new instances, so every call for one type
            // yields the same client. The when has no else, so a new UsenetClientType value will
            // not compile until it gets a branch here.
            UsenetClientType.SABNZBD -> SabnzbdClient
            UsenetClientType.NZBGET -> NzbgetClient
        }
    }
}
