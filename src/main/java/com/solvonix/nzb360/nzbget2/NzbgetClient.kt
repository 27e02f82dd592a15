/*
 * Adapts NZBGet's JSON-RPC replies into the SABnzbd-shaped queue, history, status and stats types
 * that the shared UI reads. Each public op calls Nzbget2API and reads the returned JsonObjects
 * through small accessors (str, long, big, mb). Parsers then build slots, stages and totals, and
 * the formatters at the bottom turn them into text. Cached state is shared between calls: the
 * version, config and volume caches are cleared by reloadApi. The queue order is recorded by
 * getQueue and read by move, so a move only works on ids seen in the most recent queue poll.
 */
package com.solvonix.nzb360.nzbget2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.PreferencesNZBGetView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.nzbget2.api.Nzbget2API
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabHistory
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabNewsServer
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.sabnzbd2.api.SabServerStats
import com.solvonix.nzb360.sabnzbd2.api.SabServerTotal
import com.solvonix.nzb360.sabnzbd2.api.SabStage
import com.solvonix.nzb360.sabnzbd2.api.SabWarning
import com.solvonix.nzb360.sabnzbd2.client.UsenetClient
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientType
import com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
import com.solvonix.nzb360.sabnzbd2.client.UsenetQueueResult
import com.solvonix.nzb360.settings.SettingsLauncherView
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// The UsenetClient implementation for NZBGet, built on [Nzbget2API].
//
// Every op translates NZBGet's JSON-RPC shapes into the SABnzbd types the UI uses:
//
//  * Sizes arrive either as `<X>Lo` / `<X>Hi` 32-bit halves, as `<X>MB`, or as a
//    plain value; [big] combines them into bytes.
//  * Queue rows are per-NZB groups; their ids are the NZBIDs as strings.
//  * Groups in post-processing are returned separately from the download queue.
object NzbgetClient : UsenetClient {

    /**
     * Key in the SharedPreferences passed by the caller; written by saveHistoryFilterDefaults and
     * read by historyFilterDefaults.
     */
    private const val KEY_HISTORY_FAILED = "nzbget2_history_failed_only"
    /**
     * Whether this key is present in the current profile's preferences decides if lineSpeedBytes
     * uses the entered connection speed at all.
     */
    private const val KEY_LINE_SPEED = "nzbget_maximum_connection_speed_preference"
    /**
     * Written together with GlobalSettings.NZBGET_SHOW_DELETED_ITEMS so the in-memory flag and the
     * stored preference hold the same value.
     */
    private const val KEY_SHOW_DELETED = "nzbget_ui_show_deleted_items_preference"

    override val serviceName: String get() = GlobalSettings.NAME_NZBGET
    override val prefsPrefix: String = "nzbget2_"
    override val notifierService: String = "nzbget"
    override val licenseService: NZB360LicenseHelper.Service = NZB360LicenseHelper.Service.NZBget

    /**
     * In the clear-history options, each entry is ((filter, deleteFiles), label); the filter
     * strings are the values clearHistory switches on, and "all" falls through to its
     * select-everything branch.
     */
    override val info: UsenetClientInfo = UsenetClientInfo(
        UsenetClientType.NZBGET,
        "NZBGet",
        R.drawable.nzbget_logo_large,
        SabPriority.nzbget,
        listOf(SabPriority.LOW, null, SabPriority.HIGH, SabPriority.VERY_HIGH, SabPriority.FORCE),
        "Normal",
        false,
        false,
        "Hide deleted jobs",
        listOf(
            ("all" to false) to "Clear all history",
            ("completed" to false) to "Clear completed jobs",
            ("failed" to false) to "Clear failed jobs",
            ("all" to true) to "Delete all history permanently",
        ),
    )

    override val profileOverride: UsenetProfileOverride = Nzbget2ProfileOverride.INSTANCE
    override val settingsActivity: Class<PreferencesNZBGetView> = PreferencesNZBGetView::class.java

    // Group states that mean the job has moved on to post-processing.
    private val PP_STATUSES = setOf(
        "PP_QUEUED", "LOADING_PARS", "VERIFYING_SOURCES", "REPAIRING",
        "VERIFYING_REPAIRED", "RENAMING", "UNPACKING", "MOVING", "EXECUTING_SCRIPT", "PP_FINISHED",
    )

    override suspend fun getLineSpeedBytes(): Double = lineSpeedBytes()

    /**
     * Returns 0.0 both when the key is absent and when the stored speed isn't positive, so callers
     * can treat 0 as "no line speed known"; e.g. 100 Mbit/s gives 100 * 1_000_000 / 8 = 12,500,000
     * bytes/sec.
     */
    private fun lineSpeedBytes(): Double =
        if (ServerManager.GetCurrentSharedPreferences(MyApp.getAppContext()).contains(KEY_LINE_SPEED)) {
            // User-entered link speed in Mbit/s, converted to bytes/sec; 0 when unset.
            GlobalSettings.NZBGET_CONNECTION_SPEED.takeIf { it > 0 }?.let { it * 1_000_000 / 8 } ?: 0.0
        } else {
            0.0
        }

    override fun isEnabled(context: Context, showToast: Boolean): Boolean =
        SettingsLauncherView.IsNZBGetEnabled(context, showToast)

    override fun saveHistoryFilterDefaults(
        context: Context,
        prefs: SharedPreferences,
        failedOnly: Boolean,
        hideDeleted: Boolean,
    ) {
        // apply() writes the preference asynchronously, so the call returns before the value is on
        // disk.
        prefs.edit().putBoolean(KEY_HISTORY_FAILED, failedOnly).apply()
        // The stored flag is the inverse of hideDeleted: hiding deleted jobs means show-deleted is
        // false.
        GlobalSettings.NZBGET_SHOW_DELETED_ITEMS = !hideDeleted
        ServerManager.SetSpecificPreferenceParam(context, KEY_SHOW_DELETED, !hideDeleted)
    }

    /**
     * A stored tab value of 1 opens history; any other value opens the queue.
     */
    override fun defaultTabIsHistory(): Boolean = GlobalSettings.NZBGET_DEFAULT_TAB == 1
    override fun keepScreenOn(): Boolean = GlobalSettings.NZBGET_KEEP_SCREEN_ON == true
    override fun refreshRateSeconds(): Int = GlobalSettings.NZBGET_REFRESH_RATE
    override fun profileSwitcherEnabled(): Boolean = GlobalSettings.NZBGET_PROFILE_SWITCHER_ENABLED == true

    override fun convertLegacyConnectionStrings(context: Context) {
        // Only convert while the legacy field is populated and the composed one isn't.
        val legacy = GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS
        val composed = GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING
        // The settings refresh must run after the conversion so the newly composed connection
        // string is loaded before the host address is chosen from it.
        if (!legacy.isNullOrEmpty() && composed.isNullOrEmpty()) {
            Helpers.ConvertConnectionStrings(context, GlobalSettings.NAME_NZBGET)
            GlobalSettings.RefreshSettings(context, true)
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBGET)
        }
    }

    override fun address(): String = GlobalSettings.NZBGET_IP_ADDRESS ?: ""

    override fun webUrl(): String = Nzbget2API.webUrl()

    override fun reloadApi() {
        Nzbget2API.reloadApi()
        // The session caches describe the previous server/credentials.
        version = null
        config = null
        configAt = 0L
        volumes = null
        volumesAt = 0L
    }

    // The downloader's version, fetched once per session.
    @Volatile private var version: String? = null

    /**
     * The raw config as name/value pairs, plus the wall-clock time in ms when it was fetched; both
     * are read and written only through config() and cleared by reloadApi.
     */
    @Volatile private var config: Map<String, String>? = null
    @Volatile private var configAt: Long = 0L
    /**
     * Parsed transfer volumes and their fetch time, managed the same way through volumes().
     */
    @Volatile private var volumes: Volumes? = null
    @Volatile private var volumesAt: Long = 0L

    // Returns the cached config while younger than [maxAgeMs]; on a failed fetch the
    // previous (possibly stale) copy is returned.
    private suspend fun config(maxAgeMs: Long = 300_000L): Map<String, String>? {
        val cached = config
        // With the default 300_000 ms, a copy fetched four minutes ago is reused; with maxAgeMs 0
        // the age test always fails, so a new fetch is tried.
        if (cached != null && System.currentTimeMillis() - configAt < maxAgeMs) return cached
        val fresh = Nzbget2API.config() ?: return cached
        config = fresh
        configAt = System.currentTimeMillis()
        return fresh
    }

    /**
     * Same caching rule as config() with a 60-second default; getServerStats asks for 10 seconds
     * so its numbers stay closer to live.
     */
    private suspend fun volumes(maxAgeMs: Long = 60_000L): Volumes? {
        val cached = volumes
        if (cached != null && System.currentTimeMillis() - volumesAt < maxAgeMs) return cached
        // A reply that parses to null, such as one with no ServerID 0 entry, also keeps the
        // previous copy.
        val fresh = Nzbget2API.serverVolumes()?.let { parseVolumes(it) } ?: return cached
        volumes = fresh
        volumesAt = System.currentTimeMillis()
        return fresh
    }

    /**
     * Returns null when either the status or the group list fails; the version is fetched lazily
     * on the first successful poll and kept until reloadApi clears it.
     */
    override suspend fun getQueue(): UsenetQueueResult? {
        val status = Nzbget2API.status() ?: return null
        val groups = Nzbget2API.listGroups() ?: return null
        if (version == null) version = Nzbget2API.version()
        val objects = groups.mapNotNull { it.obj() }
        // Post-processing groups are split off before indexing, so download slot indexes run
        // 0..n-1 with no gaps.
        val (postGroups, downloadGroups) = objects.partition { it.isPostProcessing() }
        val slots = downloadGroups.mapIndexed { index, g -> parseSlot(g, index) }
        // The move anchors: every group's NZBID in queue order, and the visible slots' ids.
        fullOrder = objects.map { it.int("NZBID") }
        jobOrder = slots.map { it.nzoId }
        // Either of the two download-pause flags counts as paused.
        val paused = status.bool("DownloadPaused") || status.bool("Download2Paused")
        // Seconds until the scheduled resume; e.g. ResumeTime 1000 and ServerTime 700 give 300,
        // while a ResumeTime of 0 (nothing scheduled) or a past time yields null.
        val pauseTime = status.long("ResumeTime") - status.long("ServerTime")
        val pauseDuration = pauseTime.takeIf { status.long("ResumeTime") > 0 && it > 0 }
        // The percent shown is limit / line speed; e.g. 5,000,000 against 12,500,000 gives 40, and
        // coerceIn keeps it within 1..99 even when the limit equals or exceeds the line speed.
        val speedLimit = status.long("DownloadLimit").toDouble()
        val lineBps = lineSpeedBytes()
        val freeMb = status.mb("FreeDiskSpace")
        val totalMb = status.mb("TotalDiskSpace")

        // DownloadRate is divided by 1024 once, and the free and total disk MB by 1024 to get GB;
        // zero disk values become "" or null instead of showing 0.
        val queue = SabQueue(
            when {
                paused -> "Paused"
                slots.any { it.isDownloading() } -> "Downloading"
                else -> "Idle"
            },
            paused,
            if (paused && pauseDuration != null) pauseDuration.toInt() else null,
            status.big("DownloadRate") / 1024.0,
            slots.sumOf { it.mb },
            slots.sumOf { it.mbLeft },
            formatMb(slots.sumOf { it.mbLeft }),
            "",
            if (speedLimit > 0 && lineBps > 0)
                (speedLimit / lineBps * 100).roundToInt().coerceIn(1, 99) else null,
            speedLimit.takeIf { it > 0 },
            SabFinishAction.NONE,
            if (freeMb > 0) formatMb(freeMb) else "",
            (freeMb / 1024).takeIf { freeMb > 0 },
            (totalMb / 1024).takeIf { totalMb > 0 },
            0,
            version.orEmpty(),
            slots.size,
            slots,
        )
        // The post-processing groups travel with the queue, which is why getPostProcessing returns
        // null.
        return UsenetQueueResult(queue, postGroups.map { parsePostProcessing(it) })
    }

    // Move-position anchors from the latest poll.
    @Volatile private var fullOrder: List<Int> = emptyList()
    @Volatile private var jobOrder: List<String> = emptyList()

    /**
     * Uses jobOrder from the last getQueue, so an id not in that poll returns false; positions at
     * or below 0 go to the top and positions at or past the last index go to the bottom.
     */
    override suspend fun move(nzoId: String, toPosition: Int): Boolean {
        val order = jobOrder
        if (order.indexOf(nzoId) < 0) return false
        if (toPosition <= 0) return edit("GroupMoveTop", "", listOf(nzoId))
        if (toPosition >= order.size - 1) return edit("GroupMoveBottom", "", listOf(nzoId))
        // A relative offset computed in the full queue order, since post-processing
        // groups are left out of the visible slots.
        val full = fullOrder
        // Example: visible ids ["5","9","12"] and full order [5,7,9,12]; moving "12" to position 1
        // targets 9, so delta = indexOf(9) - indexOf(12) = 2 - 3 = -1, one step up in the full
        // queue.
        val target = order[toPosition].toInt()
        val delta = full.indexOf(target) - full.indexOf(nzoId.toInt())
        return if (delta == 0) true
        else Nzbget2API.editQueue("GroupMoveOffset", delta.toString(), listOf(nzoId.toInt()), delta)
    }

    override suspend fun pauseAll(): Boolean =
        Nzbget2API.pauseDownload()

    override suspend fun resumeAll(): Boolean =
        Nzbget2API.resumeDownload()

    /**
     * Minutes become seconds (15 gives 900), and because && short-circuits, the resume is only
     * scheduled when the pause succeeded.
     */
    override suspend fun pauseFor(minutes: Int): Boolean =
        Nzbget2API.pauseDownload() && Nzbget2API.scheduleResume(minutes * 60)

    override suspend fun setPostProcessingPaused(paused: Boolean): Boolean =
        if (paused) Nzbget2API.pausePost() else Nzbget2API.resumePost()

    override suspend fun setScanPaused(paused: Boolean): Boolean =
        if (paused) Nzbget2API.pauseScan() else Nzbget2API.resumeScan()

    // Id-list ops: non-numeric ids are skipped; an empty list is a failure.
    private suspend fun edit(action: String, parameter: String, ids: Collection<String>): Boolean {
        // E.g. ["12", "abc"] sends only [12]; ["abc"] sends nothing and returns false.
        val numericIds = ids.mapNotNull { it.toIntOrNull() }
        if (numericIds.isEmpty()) return false
        return Nzbget2API.editQueue(action, parameter, numericIds)
    }

    override suspend fun pauseJobs(nzoIds: Collection<String>): Boolean =
        edit("GroupPause", "", nzoIds)

    override suspend fun resumeJobs(nzoIds: Collection<String>): Boolean =
        edit("GroupResume", "", nzoIds)

    override suspend fun deleteJobs(nzoIds: Collection<String>): Boolean =
        edit("GroupDelete", "", nzoIds)

    /**
     * The priority is sent as its NZBGet integer value in string form.
     */
    override suspend fun setPriority(nzoIds: Collection<String>, priority: SabPriority): Boolean =
        edit("GroupSetPriority", priority.nzbgetValue.toString(), nzoIds)

    /**
     * "*" is sent as an empty category through toNzbgetCategory.
     */
    override suspend fun setCategory(nzoIds: Collection<String>, category: String): Boolean =
        edit("GroupApplyCategory", toNzbgetCategory(category), nzoIds)

    override suspend fun rename(nzoId: String, name: String): Boolean =
        edit("GroupSetName", name, listOf(nzoId))

    /**
     * The password goes into the group's post-processing parameter in the name=value form
     * *Unpack:Password=<password>.
     */
    override suspend fun setQueuePassword(nzoId: String, filename: String, password: String): Boolean =
        edit("GroupSetParameter", "*Unpack:Password=$password", listOf(nzoId))

    /**
     * Returns (failedOnly, hideDeleted) as a pair, in that order.
     */
    override fun historyFilterDefaults(prefs: SharedPreferences): Pair<Boolean, Boolean> {
        val failed = prefs.getBoolean(KEY_HISTORY_FAILED, false)
        // "Show deleted items" ON → don't hide deleted; OFF (default) → hide deleted.
        val hideDeleted = GlobalSettings.NZBGET_SHOW_DELETED_ITEMS != true
        return failed to hideDeleted
    }

    override suspend fun getHistory(
        limit: Int, failedOnly: Boolean, hideDeleted: Boolean, query: String?,
    ): SabHistory? {
        // Deleted entries are dropped on the raw Status before parsing; the failed-only and search
        // filters run on the parsed slots; results are sorted by completion time.
        val history = Nzbget2API.history(false) ?: return null
        val search = LooseSearch(query.orEmpty())

        val slots = history.mapNotNull { it.obj() }
            .filter { !hideDeleted || !it.str("Status").startsWith("DELETED", ignoreCase = true) }
            .map { parseHistory(it) }
            .filter { slot ->
                (!failedOnly || slot.isFailed) &&
                    (search.isEmpty || search.matches(slot.name) || search.matches(slot.category))
            }
            // Newest first.
            .sortedByDescending { it.completed }

        // Period totals come from the volumes cache; when volumes are unavailable each total is an
        // empty string. The count is taken after filtering but before the limit is applied.
        val total = volumes()?.total
        return SabHistory(
            total?.day?.let { formatBytes(it) }.orEmpty(),
            total?.week?.let { formatBytes(it) }.orEmpty(),
            total?.month?.let { formatBytes(it) }.orEmpty(),
            total?.total?.let { formatBytes(it) }.orEmpty(),
            slots.size,
            slots.take(limit),
        )
    }

    /**
     * Reads the whole history again and selects ids by filter; any filter other than "completed"
     * or "failed" selects every entry.
     */
    override suspend fun clearHistory(filter: String, deleteFiles: Boolean): Boolean {
        val history = Nzbget2API.history(false) ?: return false
        val ids = history.mapNotNull { it.obj() }
            .map { parseHistory(it) }
            .filter { slot ->
                when (filter) {
                    "completed" -> slot.isCompleted
                    "failed" -> slot.isFailed
                    else -> true
                }
            }
            .map { it.nzoId }
        // Nothing to remove counts as success, and no request is sent.
        if (ids.isEmpty()) return true
        return deleteHistory(ids, deleteFiles)
    }

    /**
     * With deleteFiles the entries are removed through HistoryFinalDelete; otherwise HistoryDelete
     * is used.
     */
    override suspend fun deleteHistory(nzoIds: Collection<String>, deleteFiles: Boolean): Boolean =
        edit(if (deleteFiles) "HistoryFinalDelete" else "HistoryDelete", "", nzoIds)

    override suspend fun retry(nzoId: String, password: String?): Boolean {
        // Without a password the job is downloaded again; with one, the password is set
        // as a parameter and post-processing is re-run.
        if (password == null) {
            return edit("HistoryRedownload", "", listOf(nzoId))
        }
        // Post-processing is re-run only after the password parameter was stored; if storing
        // fails, the job is not re-processed.
        if (!edit("HistorySetParameter", "*Unpack:Password=$password", listOf(nzoId))) return false
        return edit("HistoryProcess", "", listOf(nzoId))
    }

    override suspend fun getServerStats(): SabServerStats? {
        // Uses the 10-second cache and returns null when no volumes are available; if config
        // fails, the empty map makes server names fall back to "Server <id>".
        val volumes = volumes(10_000) ?: return null
        val cfg = config() ?: emptyMap()
        val t = volumes.total
        return SabServerStats(
            t.day,
            t.week,
            t.month,
            t.total,
            volumes.perServer.map { (index, totals) ->
                SabServerTotal(index.toString(), serverName(cfg, index), totals.total)
            },
        )
    }

    override suspend fun getFullStatus(): SabFullStatus? {
        val s = Nzbget2API.status() ?: return null
        if (version == null) version = Nzbget2API.version()
        val cfg = config() ?: emptyMap()
        // One SabNewsServer per NewsServers entry; the connection count comes from the
        // Server<id>.Connections config value and is 0 when missing or not a number.
        val serverStats = s.arr("NewsServers")?.mapNotNull { it.obj() }?.map { ns ->
            val id = ns.int("ID")
            SabNewsServer(
                serverName(cfg, id),
                ns.bool("Active"),
                0,
                cfg["Server$id.Connections"]?.toIntOrNull() ?: 0,
                "",
            )
        } ?: emptyList()
        val freeMb = s.mb("FreeDiskSpace")
        return SabFullStatus(
            version.orEmpty(),
            formatUptime(s.long("UpTimeSec")),
            null,
            if (freeMb > 0) formatMb(freeMb) else "",
            serverStats,
            s.bool("PostPaused"),
            s.bool("ScanPaused"),
        )
    }

    override suspend fun getCategories(): List<String>? {
        // maxAgeMs 0 forces a refetch; if that fails, the last cached config is used, so null
        // means no config was ever fetched. Example: Category1.Name "Movies", Category2.Name " ",
        // no Category3 gives ["*", "Movies"]: a blank name is skipped without ending the list.
        val cfg = config(0L) ?: return null
        // Categories are numbered from 1 in the config; the first missing number ends the list.
        return listOf("*") + generateSequence(1) { it + 1 }
            .map { cfg["Category$it.Name"] }
            .takeWhile { it != null }
            .map { it?.trim()?.takeIf { name -> name.isNotBlank() } }
            .filterNotNull()
            .toList()
    }

    override suspend fun getWarnings(): List<SabWarning>? {
        // Reads the last 200 log entries and keeps only WARNING and ERROR kinds, compared
        // case-insensitively.
        val log = Nzbget2API.log(200) ?: return null
        return log.mapNotNull { it.obj() }
            .filter { it.str("Kind").equals("WARNING", true) || it.str("Kind").equals("ERROR", true) }
            .map { SabWarning(it.str("Text"), it.str("Kind"), it.long("Time")) }
            // Newest first.
            .sortedByDescending { it.time }
    }

    override suspend fun clearWarnings(): Boolean =
        Nzbget2API.clearLog()

    override suspend fun restart(): Boolean = Nzbget2API.reload()

    override suspend fun fetchRssNow(): Boolean =
        Nzbget2API.fetchFeeds()

    /**
     * apiName gets ".nzb" unless it already ends in .nzb or .zip; with no apiName an empty
     * filename is sent. Priority defaults to 0, and any non-null reply counts as success.
     */
    override suspend fun addUrl(url: String, category: String, options: SabAddOptions): Boolean {
        val nzbFilename = options.apiName?.withExtension(".nzb") ?: ""
        return Nzbget2API.append(
            nzbFilename,
            url,
            toNzbgetCategory(category),
            options.priority?.nzbgetValue ?: 0,
            options.paused,
        ) != null
    }

    override suspend fun addFile(
        fileBytes: File,
        fileName: String,
        category: String,
        options: SabAddOptions,
    ): Boolean {
        // A read or encode failure turns into a false result instead of an exception.
        val b64 = runCatching {
            Base64.encodeToString(fileBytes.readBytes(), Base64.NO_WRAP)
        }.getOrNull() ?: return false

        // The extension is chosen from the File's own name, not from the fileName argument.
        val ext = if (fileBytes.name.endsWith(".zip", true)) ".zip" else ".nzb"
        val filename = (options.apiName ?: fileName).withExtension(ext)
        return Nzbget2API.append(
            filename,
            b64,
            toNzbgetCategory(category),
            options.priority?.nzbgetValue ?: 0,
            options.paused,
        ) != null
    }

    override suspend fun setSpeedLimit(
        limitPercent: Int?, absoluteBytesPerSec: Int?, lineSpeedBytes: Double?,
    ): Boolean {
        // The absolute value takes precedence over the percent. In the percent branch, e.g.
        // 12,500,000 bytes/sec at 40 % gives 12,500,000 * 40 / 100 / 1024 = 4882; coerceAtLeast(1)
        // keeps a tiny share from becoming 0, which means unlimited.
        val rate = when {
            absoluteBytesPerSec != null -> absoluteBytesPerSec shl 10
            // Percent is against the entered line speed.
            limitPercent != null && lineSpeedBytes != null && lineSpeedBytes > 0 ->
                (lineSpeedBytes * limitPercent.coerceIn(1, 100) / 100.0 / 1024.0).toInt().coerceAtLeast(1)
            else -> 0 // 0 = unlimited
        }
        return Nzbget2API.rate(rate)
    }

    /**
     * Always null for NZBGet, since post-processing groups are returned by getQueue.
     */
    override suspend fun getPostProcessing(): List<SabHistorySlot>? = null // returned with the queue

    // --- JSON-RPC → SAB type parsing -------------------------------------------------

    private fun JsonElement.obj(): JsonObject? = this as? JsonObject

    /**
     * Returns null when the key is missing or its value isn't a JSON array.
     */
    private fun JsonObject.arr(key: String): JsonArray? = this[key] as? JsonArray

    /**
     * Yields "" for a missing key, JSON null, an object or an array, so callers compare strings
     * without null checks.
     */
    private fun JsonObject.str(key: String): String = (this[key] as? JsonPrimitive)?.asString ?: ""

    /**
     * Parses through Double, so "12.7" gives 12 and anything unparsable gives 0.
     */
    private fun JsonObject.long(key: String): Long = str(key).trim().toDoubleOrNull()?.toLong() ?: 0L

    /**
     * Narrows the Long with toInt, so values beyond Int range wrap.
     */
    private fun JsonObject.int(key: String): Int = long(key).toInt()

    /**
     * Accepts "true" in any case or "1"; every other value, including a missing key, is false.
     */
    private fun JsonObject.bool(key: String): Boolean {
        val value = str(key)
        return value.equals("true", true) || value == "1"
    }

    // A size in bytes from the Lo/Hi halves, the MB field, or the plain value.
    private fun JsonObject.big(key: String): Long = when {
        // Hi is shifted into the upper 32 bits; the mask turns a negative Lo (a signed 32-bit
        // reading) into its unsigned value, e.g. Hi 1 and Lo -1 give 4,294,967,296 +
        // 4,294,967,295.
        has(key + "Lo") -> (long(key + "Hi") shl 32) + (long(key + "Lo") and 0xffffffffL)
        // shl 20 multiplies by 1,048,576, so 3 MB becomes 3,145,728 bytes.
        has(key + "MB") -> long(key + "MB") shl 20
        else -> long(key)
    }

    private fun JsonObject.mb(key: String): Double = big(key) / 1024.0 / 1024.0

    /**
     * All three must hold: a post-processing status, no unpaused bytes left to download, and no
     * active downloads.
     */
    private fun JsonObject.isPostProcessing(): Boolean =
        str("Status") in PP_STATUSES &&
            mb("RemainingSize") - mb("PausedSize") <= 0.0 &&
            int("ActiveDownloads") == 0

    private fun parseSlot(g: JsonObject, index: Int): SabQueueSlot {
        val status = g.str("Status")
        val pausedGroup = status == "PAUSED"
        // Paused bytes are only excluded while the group itself isn't paused.
        var mb = g.mb("FileSize")
        var mbLeft = g.mb("RemainingSize")
        val pausedMb = g.mb("PausedSize")
        // Example: FileSize 1000 MB, RemainingSize 400, PausedSize 100 on an unpaused group give
        // mb 900 and mbLeft 300, so progress is (900 - 300) / 900 * 100 = 66.
        if (!pausedGroup) mb = (mb - pausedMb).coerceAtLeast(0.0)
        if (!pausedGroup) mbLeft = (mbLeft - pausedMb).coerceAtLeast(0.0)
        // Health values are per mille and may be absent.
        val health = if (g.has("Health")) g.int("Health") else null
        val critical = if (g.has("CriticalHealth")) g.int("CriticalHealth") else null
        // Active downloads or a DOWNLOADING status take precedence over PAUSED, so a paused group
        // still fetching articles shows as downloading.
        val state = when {
            g.int("ActiveDownloads") > 0 || status == "DOWNLOADING" -> "Downloading"
            pausedGroup -> "Paused"
            status == "FETCHING" -> "Fetching"
            else -> "Queued"
        }
        // Ids are NZBIDs in string form, and a blank category is shown as "*", the same form
        // toNzbgetCategory converts back to empty.
        return SabQueueSlot(
            g.int("NZBID").toString(),
            index,
            g.str("NZBName"),
            g.str("Category").ifBlank { "*" },
            state,
            SabPriority.fromNzbget(g.int("MaxPriority")),
            mb,
            mbLeft,
            if (mb > 0) ((mb - mbLeft) / mb * 100).toInt() else 0,
            "",
            emptyList(),
            "",
            health?.let { it / 10.0 },
            health != null && critical != null && health < critical,
            failedArticles = g.int("FailedArticles"),
        )
    }

    private fun parsePostProcessing(g: JsonObject): SabHistorySlot {
        // PostStageProgress is per mille and shown in whole percent: 455 becomes "45%"; the info
        // text and percent are joined with a space, and blank parts are dropped.
        val progress = g.int("PostStageProgress")
        val state = when (g.str("Status")) {
            "UNPACKING" -> "Extracting"
            "VERIFYING_SOURCES", "VERIFYING_REPAIRED", "LOADING_PARS" -> "Verifying"
            "REPAIRING" -> "Repairing"
            "MOVING" -> "Moving"
            "RENAMING" -> "Renaming"
            "EXECUTING_SCRIPT" -> "Running"
            "PP_QUEUED" -> "Queued"
            else -> "Finishing"
        }
        val progressText = listOf(g.str("PostInfoText"),
            if (progress > 0) "${progress / 10}%" else "")
            .filter { it.isNotBlank() }.joinToString(" ")
        // An in-progress job has no completion time (0) and no URL yet.
        return SabHistorySlot(
            g.int("NZBID").toString(),
            g.str("NZBName"),
            g.str("Category").ifBlank { "*" },
            state,
            progressText,
            "",
            formatMb(g.mb("FileSize")),
            g.big("FileSize"),
            0L,
            g.str("DestDir"),
            "",
            g.int("DownloadTimeSec"),
            g.int("PostTotalTimeSec"),
            emptyList(),
            g.big("DownloadedSize"),
        )
    }

    /**
     * The name falls back to NZBName and the folder to DestDir; only failed entries get the
     * descriptive status text.
     */
    private fun parseHistory(h: JsonObject): SabHistorySlot {
        val status = h.str("Status")
        val failed = isFailedStatus(status)
        // Entries that aren't objects are skipped.
        val scripts = h.arr("ScriptStatuses")?.mapNotNull { it.obj() } ?: emptyList()
        return SabHistorySlot(
            h.int("NZBID").toString(),
            h.str("Name").ifBlank { h.str("NZBName") },
            h.str("Category").ifBlank { "*" },
            if (failed) "Failed" else "Completed",
            "",
            if (failed) describeStatus(status) else "",
            formatMb(h.mb("FileSize")),
            h.big("FileSize"),
            h.long("HistoryTime"),
            h.str("FinalDir").ifBlank { h.str("DestDir") },
            h.str("URL"),
            h.int("DownloadTimeSec"),
            h.int("PostTotalTimeSec"),
            historyStages(h, scripts),
            h.big("DownloadedSize"),
            script = scripts.joinToString(", ") { it.str("Name") },
        )
    }

    /**
     * One history entry's pipeline: the download summary, Repair and Unpack when they
     * ran, the scripts, and any delete or mark status.
     */
    private fun historyStages(h: JsonObject, scripts: List<JsonObject>): List<SabStage> = buildList {
        // Each download line is added only when its source data is present. E.g. 1,048,576,000
        // bytes in 100 s averages 10,485,760 bytes/sec, shown as "10.0 MB/s".
        val download = buildList {
            val seconds = h.int("DownloadTimeSec")
            val bytes = h.big("DownloadedSize")
            if (seconds > 0 && bytes > 0) {
                add("Downloaded ${formatBytes(bytes)} in ${formatDuration(seconds)}" +
                    " at an average of ${formatRate(bytes.toDouble() / seconds)}")
            }
            val health = h.int("Health")
            if (h.has("Health")) {
                add("Health: ${"%.1f".format(Locale.US, health / 10.0)}%")
            }
            val missing = h.int("FailedArticles")
            // Article counts are reported only when TotalArticles is positive; failed articles are
            // appended only when above zero.
            if (h.int("TotalArticles") > 0) {
                add("Articles: ${h.int("SuccessArticles")} downloaded" +
                    (if (missing > 0) ", $missing failed" else ""))
            }
            val postTimeMax = h.long("MaxPostTime")
            // Age in whole days between MaxPostTime and HistoryTime; a gap of 172,800 gives "2d".
            // It is omitted when MaxPostTime is 0 or not earlier.
            if (postTimeMax > 0L && h.long("HistoryTime") > postTimeMax) {
                add("Age: ${(h.long("HistoryTime") - postTimeMax) / 86400}d")
            }
        }
        if (download.isNotEmpty()) add(SabStage("Download", download))

        // Each stage is omitted when its status is blank or NONE, so jobs that skipped repair or
        // unpack show no entry for it.
        stage("Repair", h.str("ParStatus"), h.int("ParTimeSec"))?.let { add(it) }
        stage("Unpack", h.str("UnpackStatus"), h.int("UnpackTimeSec"))?.let { add(it) }

        if (scripts.isNotEmpty()) {
            add(SabStage("Script", scripts.map { "${it.str("Name")}: ${statusWord(it.str("Status"))}" }))
        }
        // Delete and Mark stages appear only for a status other than blank or NONE, lowercased for
        // display.
        h.str("DeleteStatus").takeIf { it.isNotBlank() && it != "NONE" }?.let {
            add(SabStage("Delete", listOf("Deleted: " + it.lowercase(Locale.ROOT))))
        }
        h.str("MarkStatus").takeIf { it.isNotBlank() && it != "NONE" }?.let {
            add(SabStage("Mark", listOf("Marked " + it.lowercase(Locale.ROOT))))
        }
    }

    private fun stage(name: String, status: String, seconds: Int): SabStage? {
        // A status of "" or "NONE" means the step didn't run, so no stage is produced.
        if (status.isBlank() || status == "NONE") return null
        val time = if (seconds > 0) " in " + formatDuration(seconds) else ""
        return SabStage(name, listOf("$name ${statusWord(status)}$time"))
    }

    /**
     * Unknown values fall back to readable text, e.g. "REPAIR_POSSIBLE" becomes "repair possible".
     */
    private fun statusWord(status: String): String = when (status.uppercase(Locale.ROOT)) {
        "SUCCESS" -> "succeeded"
        "FAILURE" -> "failed"
        "SPACE" -> "failed: out of disk space"
        "PASSWORD" -> "failed: needs a password"
        else -> status.replace('_', ' ').lowercase(Locale.ROOT)
    }

    // Anything but SUCCESS counts as failed, except WARNING/SCRIPT.
    private fun isFailedStatus(status: String): Boolean {
        // Example: "WARNING/SCRIPT" is not failed, "WARNING/HEALTH" is failed, "SUCCESS/ALL" is
        // not; a status with no slash has an empty sub part.
        val head = status.substringBefore('/').uppercase(Locale.ROOT)
        val sub = status.substringAfter('/', "").uppercase(Locale.ROOT)
        return head != "SUCCESS" && !(head == "WARNING" && sub == "SCRIPT")
    }

    // Readable text for a history status such as "FAILURE/HEALTH".
    private fun describeStatus(status: String): String = when (status.uppercase(Locale.ROOT)) {
        "FAILURE/HEALTH" -> "Health too low to complete"
        "FAILURE/SCRIPT" -> "Post-processing script failed"
        "FAILURE/UNPACK" -> "Unpack failed"
        "DELETED/HEALTH" -> "Deleted, health too low"
        "DELETED/MANUAL" -> "Deleted"
        "FAILURE/BAD" -> "Marked as bad"
        "FAILURE/PAR" -> "Repair failed"
        "WARNING/HEALTH" -> "Health too low"
        "WARNING/SPACE" -> "Not enough disk space to unpack"
        "WARNING/REPAIRABLE" -> "Repairable, but repair was skipped"
        "WARNING/DAMAGED" -> "Damaged, repair needed"
        "DELETED/BAD" -> "Deleted, marked bad"
        "FAILURE/FETCH" -> "Couldn't fetch the NZB"
        "FAILURE/DISKSPACE" -> "Ran out of disk space"
        "FAILURE/INTERNAL_ERROR" -> "NZBGet internal error"
        "DELETED/COPY" -> "Deleted, a copy already exists"
        "DELETED/DUPE" -> "Deleted as a duplicate"
        "DELETED/GOOD" -> "Deleted, a good copy already exists"
        "DELETED/SCAN" -> "Deleted, couldn't read the NZB"
        "WARNING/PASSWORD" -> "Needs a password to unpack"
        "FAILURE/MOVE" -> "Moving the files failed"
        "FAILURE/SCAN" -> "Couldn't read the NZB"
        else -> status.replace('/', ' ').lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    /**
     * Fallback order is the configured Name, then Host, then "Server <id>"; blank values are
     * skipped.
     */
    private fun serverName(cfg: Map<String, String>, id: Int): String =
        cfg["Server$id.Name"]?.takeIf { it.isNotBlank() }
            ?: cfg["Server$id.Host"]?.takeIf { it.isNotBlank() }
            ?: "Server $id"

    /**
     * "*" stands for no category in the UI, which NZBGet receives as an empty string.
     */
    private fun toNzbgetCategory(category: String): String =
        if (category == "*") "" else category

    /**
     * Case-insensitive check: "show" becomes "show.nzb", while "a.ZIP" is left as is.
     */
    private fun String.withExtension(ext: String): String =
        if (!endsWith(".nzb", true) && !endsWith(".zip", true)) this + ext else this

    // --- Server volumes ---------------------------------------------------------------

    // Server 0 holds the totals across all servers; the rest are per server.
    private fun parseVolumes(array: JsonArray): Volumes? {
        // associateBy keeps the last entry when a ServerID repeats; without a ServerID 0 entry
        // there is nothing to total, so the result is null.
        val byId = array.mapNotNull { it.obj() }.associateBy { it.int("ServerID") }
        val all = byId[0] ?: return null
        val total = totals(all)
        // Per-server totals are ordered by ascending server id.
        val perServer = byId.filterKeys { it > 0 }.toSortedMap().map { (id, v) -> id to totals(v) }
        return Volumes(total, perServer)
    }

    /**
     * Object slots go through big("Size"), so Lo/Hi halves are combined; primitives are parsed as
     * numbers; anything else counts as 0.
     */
    private fun JsonElement.slotBytes(): Long = when (this) {
        is JsonObject -> big("Size")
        is JsonPrimitive -> asString.toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    private fun totals(o: JsonObject): Totals {
        val days = o.arr("BytesPerDays")?.map { it.slotBytes() } ?: emptyList()
        // DaySlot is clamped into the array's index range; with an empty array it becomes 0.
        val today = o.int("DaySlot").coerceIn(0, (days.size - 1).coerceAtLeast(0))
        val firstDay = o.long("FirstDay")
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val todayCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Slots are day numbers counted from the epoch in UTC: slot i is day i + FirstDay,
        // converted to ms by multiplying by 86,400,000; e.g. FirstDay 19000 and DaySlot 5 give day
        // 19005.
        todayCal.timeInMillis = (today + firstDay) * 86_400_000L
        // The current calendar month up to today.
        val month = days.withIndex().sumOf { (index, bytes) ->
            day.timeInMillis = (index + firstDay) * 86_400_000L
            // Slots after today or in another year or month contribute 0, so only days of the
            // current UTC month up to today are summed.
            if (index > today ||
                day.get(Calendar.YEAR) != todayCal.get(Calendar.YEAR) ||
                day.get(Calendar.MONTH) != todayCal.get(Calendar.MONTH)
            ) 0L else bytes
        }
        val todayBytes = days.getOrNull(today) ?: 0L
        // The week is today plus up to six earlier slots; with today at slot 3 only slots 0..3
        // exist to sum.
        val week = days.subList((today - 6).coerceAtLeast(0), (today + 1).coerceAtMost(days.size)).sum()
        // The all-time total comes from TotalSize, not from summing the day slots.
        return Totals(todayBytes, week, month, o.big("TotalSize"))
    }

    // --- Formatting -------------------------------------------------------------------

    private fun formatBytes(bytes: Long): String = formatMb(bytes / 1024.0 / 1024.0)

    /**
     * 2048 MB gives "2.0 GB" and 1,048,576 MB gives "1.0 TB"; below 1024 the value is truncated to
     * whole MB, so 512.9 gives "512 MB".
     */
    private fun formatMb(mb: Double): String = when {
        mb >= 1_048_576.0 -> "%.1f TB".format(Locale.US, mb / 1024.0 / 1024.0)
        mb >= 1024.0 -> "%.1f GB".format(Locale.US, mb / 1024.0)
        else -> "${mb.toLong()} MB"
    }

    /**
     * 1,048,576 bytes/sec and above are shown in MB/s with one decimal; lower rates are shown in
     * whole KB/s.
     */
    private fun formatRate(bytesPerSec: Double): String =
        if (bytesPerSec >= 1_048_576.0) "%.1f MB/s".format(Locale.US, bytesPerSec / 1024.0 / 1024.0)
        else "%.0f KB/s".format(Locale.US, bytesPerSec / 1024.0)

    /**
     * 3725 gives "1:02:05" and 125 gives "2:05"; hours appear only from 3600 seconds up.
     */
    private fun formatDuration(seconds: Int): String =
        if (seconds >= 3600) "%d:%02d:%02d".format(Locale.US, seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else "%d:%02d".format(Locale.US, seconds / 60, seconds % 60)

    /**
     * 90,061 seconds gives "1d 1h", 3,660 gives "1h 1m"; zero or negative gives "".
     */
    private fun formatUptime(seconds: Long): String {
        if (seconds <= 0L) return ""
        val days = seconds / 86400L
        val hours = seconds % 86400L / 3600L
        val minutes = seconds % 3600L / 60L
        return when {
            days > 0L -> "${days}d ${hours}h"
            hours > 0L -> "${hours}h ${minutes}m"
            else -> "${minutes}m"
        }
    }

    /**
     * Byte counts for today, the last seven day slots, the current month, and all time.
     */
    private data class Totals(val day: Long, val week: Long, val month: Long, val total: Long)

    /**
     * The all-server totals plus each server's totals keyed by its ServerID.
     */
    private data class Volumes(val total: Totals, val perServer: List<Pair<Int, Totals>>)
}
