/*
 * Mirrors the server's paged watched-media history into in-memory id sets for two scopes: the
 * personal user's own history and the server-wide history. These sets are persisted through the
 * watched cache and exposed as Compose state. refreshIfNeeded and startBackfill choose the (scope,
 * media type) walks that the tracking mode needs, and launchSync runs them one at a time under a
 * single-flight flag and a deadline. Inside a run, runWalks calls walk, which follows the cursor
 * page by page under a request semaphore, and bucket sorts each row into a fresh slice. Only a
 * completed walk reaches commit, which swaps its part into the published lookup and writes it to
 * the cache. _cacheRevision is bumped after every cache or endpoint change so that Compose readers
 * of walk states recompose, and hydrateIfNeeded must load the cache before syncs publish.
 */
package com.solvonix.nzb360.tracearr

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.api.TracearrWatchedApi
import com.solvonix.nzb360.tracearr.api.WatchedMediaEntryV2
import com.solvonix.nzb360.tracearr.api.WatchedMediaResponseV2
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import retrofit2.Response

/**
 * Knows what has been watched according to Tracearr's
 * `/api/v2/public/watched-media` endpoint. Each (scope, media type) pair is
 * walked page by page, condensed into id sets, persisted through
 * [TracearrWatchedCache] and exposed as Compose state.
 */
object TracearrWatchedTracker {

    /**
     * These strings are sent as the endpoint's mediaType and serve as the switch keys in bucket,
     * commit and progressLabel; bucket and commit ignore any other value.
     */
    const val MEDIA_TYPE_EPISODE = "episode"
    const val MEDIA_TYPE_MOVIE = "movie"
    const val MEDIA_TYPE_SHOW = "show"

    // Wall-time budget of a budgeted sync.
    private const val SYNC_BUDGET_MS = 5 * 60_000L
    /**
     * Rows requested per page. Together with MAX_PAGES_PER_WALK this caps a walk at 200 × 500 =
     * 100,000 rows, the figure in walk's cap log line.
     */
    private const val PAGE_SIZE = 500

    // Hard ceiling on pages fetched per walk. Hitting it fails the walk
    // instead of marking a partial snapshot as complete.
    private const val MAX_PAGES_PER_WALK = 200

    // A normal refreshIfNeeded call won't re-walk a (scope, mediaType) whose
    // last completed walk is newer than this; force bypasses it.
    private const val WALK_TTL_MS = 15 * 60_000L

    // Minimum gap between two refreshes of the same walk, unless forced.
    private const val MIN_REFRESH_INTERVAL_MS = 60 * 1000L

    // Gap between consecutive endpoint pages during a walk.
    private const val INTER_PAGE_DELAY_MS = 150L

    // After a failed first sync, unforced refreshes wait this long before retrying.
    private const val FIRST_SYNC_RETRY_FLOOR_MS = 5 * 60_000L
    /**
     * Permits of requestGate, shared by every page request and the health probe.
     */
    private const val MAX_CONCURRENT_REQUESTS = 4
    private const val MIN_STATE_PARTIAL = "partial"
    /**
     * Sentinel meaning no sync holds a deadline; launchSync installs a new deadline only while
     * this value is present.
     */
    private const val NO_DEADLINE_SET = -1L

    /**
     * Tri-state endpoint verdict. null means untested since start or since a recheck, true follows
     * a completed walk, and false follows a 404 confirmed by /health. false blocks refreshIfNeeded
     * and unforced startBackfill. The verdict lives only in memory, so it is null again after a
     * process restart.
     */
    @Volatile internal var endpointSupported: Boolean? = null
    /**
     * Set when a backfill run ends incomplete and reset to 0 when one completes. Starting at 0,
     * the retry-floor check in refreshIfNeeded passes at once.
     */
    @Volatile internal var lastFirstSyncFailureAtMs = 0L

    /**
     * Both watch scopes, hydrated. [TracearrWatchLookup.mine] holds the
     * personal user's own watch history, [TracearrWatchLookup.anyone] the
     * server-wide walks.
     */
    private val _watchLookup = mutableStateOf(TracearrWatchLookup())
    /**
     * Read-only view; only this object writes _watchLookup.
     */
    val watchLookup: State<TracearrWatchLookup> = _watchLookup

    /**
     * Non-null only while a sync runs; launchSync's finally resets it to null.
     */
    internal val _syncProgress = mutableStateOf<SyncProgress?>(null)
    val syncProgress: State<SyncProgress?> = _syncProgress

    /**
     * True once this Tracearr server answered the watched-media endpoint with
     * a confirmed 404; cleared again by the next successful walk.
     */
    private val _endpointUnsupported = mutableStateOf(false)
    val endpointUnsupported: State<Boolean> = _endpointUnsupported

    /**
     * Resolved on every access. Call sites that must tolerate a failing cache wrap this access in
     * runCatching.
     */
    private val cache: TracearrWatchedCache
        get() = TracearrWatchedCache.getInstance(MyApp.getAppContext())

    /**
     * hydrateIfNeeded skips work while this equals the current personal user id; setting it to
     * null forces the next call to reload.
     */
    @Volatile private var hydratedFor: String? = null        // personal userId the id-sets were claimed for
    /**
     * Walk states live only in the cache, not in Compose state, so readers such as isFilterReady
     * and settingsSubtitle read this counter to recompose when those states change.
     */
    private val _cacheRevision = mutableStateOf(0)

    data class SyncProgress(
        val label: String,        // "your movies", "everyone's shows", ...
        val stepsDone: Int,
        val stepsTotal: Int,
        val rowsScanned: Int,
        val watchedFound: Int,
    ) {
        // Example: 3 of 5 steps gives 0.6. A stepsTotal of 0 yields 0 instead of dividing, and the
        // result is clamped to 0..1.
        val fraction: Float
            get() = if (stepsTotal <= 0) 0f else (stepsDone.toFloat() / stepsTotal).coerceIn(0f, 1f)
    }

    /**
     * requiredWalks walks these types in list order. SERIES walks show rows and episode rows both.
     */
    enum class MediaScope(internal val mediaTypes: List<String>) {
        MOVIES(listOf(MEDIA_TYPE_MOVIE)),
        SERIES(listOf(MEDIA_TYPE_SHOW, MEDIA_TYPE_EPISODE)),
        ALL(listOf(MEDIA_TYPE_MOVIE, MEDIA_TYPE_SHOW, MEDIA_TYPE_EPISODE)),
    }

    /**
     * Counters for one runWalks pass. They are atomic so that publishProgress and logSummary read
     * current values whichever dispatcher thread the walks resumed on.
     */
    private class PassMetrics {
        private val startMs = System.currentTimeMillis()
        val httpCalls = AtomicInteger(0)
        val pages = AtomicInteger(0)
        val rowsScanned = AtomicInteger(0)
        val watchedFound = AtomicInteger(0)
        val failedCalls = AtomicInteger(0)

        fun elapsedMs(): Long = System.currentTimeMillis() - startMs

        /**
         * Logged at Warning severity as soon as any call failed, otherwise at Info.
         */
        fun logSummary() {
            ULogger.add(
                ServiceType.Tracearr,
                "Watch sync finished: ${httpCalls.get()} API calls (${pages.get()} pages, " +
                    "${failedCalls.get()} failed), ${rowsScanned.get()} titles scanned, " +
                    "${watchedFound.get()} watched in ${elapsedMs()}ms",
                if (failedCalls.get() > 0) Severity.Warning else Severity.Info,
            )
        }
    }

    /**
     * EndpointMissing arises only from a 404 on a walk's first page. Failed covers every other
     * early end: exceptions, non-2xx replies, an empty body, a stop request, a missing personal
     * user or the page cap.
     */
    private sealed interface WalkOutcome {
        class Complete(val slice: WatchedSetSlice) : WalkOutcome
        data object EndpointMissing : WalkOutcome
        data object Failed : WalkOutcome
    }

    /**
     * A fresh slice is built per walk and reaches commit only when the walk completes, so a
     * half-walked pass never replaces the published set. Only the fields for the walked media type
     * are filled. The insertion-ordered sets drop ids repeated across pages. showSeasonEpisodes
     * maps show TVDB id to season to episode numbers; commit reduces it to counts.
     */
    private class WatchedSetSlice(
        val movieTmdbIds: MutableSet<Int> = LinkedHashSet(),
        val showTvdbIds: MutableSet<Int> = LinkedHashSet(),
        val showTmdbIds: MutableSet<Int> = LinkedHashSet(),
        val startedShowTvdbIds: MutableSet<Int> = LinkedHashSet(),
        val startedShowTmdbIds: MutableSet<Int> = LinkedHashSet(),
        val episodeTvdbIds: MutableSet<Int> = LinkedHashSet(),
        val showSeasonEpisodes: MutableMap<Int, MutableMap<Int, MutableSet<Int>>> = LinkedHashMap(),
    )

    /**
     * Compared against the clock by launchSync's shouldStop lambda. A forced startBackfill can
     * raise it to Long.MAX_VALUE while a sync runs, which lifts the budget for the remaining walks
     * of that run.
     */
    internal val syncDeadlineMs = AtomicLong(NO_DEADLINE_SET) // sync cutoff; NO_DEADLINE_SET when idle
    private val requestGate = Semaphore(MAX_CONCURRENT_REQUESTS)
    /**
     * A launch that loses this compareAndSet returns without queuing its walks.
     */
    internal val syncRunning = AtomicBoolean(false)           // at most one sync in flight
    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so later launches and
     * refreshes still run.
     */
    private val syncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The scope syncs run in, for the launch step kept in TracearrWatchedTrackerLaunchSync.kt. */
    internal val trackerScope: CoroutineScope get() = syncScope

    /** A budgeted sync's time limit (the same budget launchSync gives it). */
    internal const val SYNC_TIMEOUT_MS = SYNC_BUDGET_MS
    /**
     * Stamped when a refresh is scheduled and again when a walk completes. refreshIfNeeded uses it
     * for the one-minute gap; invalidate and disabling tracking clear it.
     */
    private val lastRefreshAtMs = ConcurrentHashMap<String, Long>() // "scope_type" -> last sync/refresh start

    /**
     * Returns before the watchedFound counter for show rows without completed engagement and for
     * unknown types, so those rows are scanned but not counted as watched.
     */
    private fun bucket(entry: WatchedMediaEntryV2, mediaType: String, slice: WatchedSetSlice, metrics: PassMetrics) {
        when (mediaType) {
            MEDIA_TYPE_MOVIE -> entry.tmdbId?.let { slice.movieTmdbIds.add(it) }
            // A show row prefers its own ids and falls back to the show-level ids; TVDB and TMDB
            // ids are each added when present. A completed but not fully watched show is also
            // recorded as started.
            MEDIA_TYPE_SHOW -> {
                // Only shows with completed engagement count; others are not tallied.
                if (!entry.hasCompletedEngagement) return
                (entry.tvdbId ?: entry.showTvdbId)?.let { slice.showTvdbIds.add(it) }
                (entry.tmdbId ?: entry.showTmdbId)?.let { slice.showTmdbIds.add(it) }
                if (!entry.isFullyWatched) {
                    (entry.tvdbId ?: entry.showTvdbId)?.let { slice.startedShowTvdbIds.add(it) }
                    (entry.tmdbId ?: entry.showTmdbId)?.let { slice.startedShowTmdbIds.add(it) }
                }
            }
            // Every episode row adds its own TVDB id, but the season map needs a show id, a season
            // and an episode. Example: rows (show 81189, S1E1) and (81189, S1E2) give {81189: {1:
            // {1, 2}}}, and a repeated E2 collapses in the set.
            MEDIA_TYPE_EPISODE -> {
                entry.tvdbId?.let { slice.episodeTvdbIds.add(it) }
                val showTvdbId = entry.showTvdbId
                val season = entry.seasonNumber
                val episode = entry.episodeNumber
                if (showTvdbId != null && season != null && episode != null) {
                    slice.showSeasonEpisodes
                        .getOrPut(showTvdbId) { mutableMapOf() }
                        .getOrPut(season) { mutableSetOf() }
                        .add(episode)
                }
            }
            else -> return
        }
        metrics.watchedFound.incrementAndGet()
    }

    /**
     * Resets only the published lookup; the cache and walk states stay as they are.
     */
    private fun clearMemory() {
        _watchLookup.value = TracearrWatchLookup()
    }

    /** Replaces the part of the [scope] set that a completed [mediaType] walk covers, then publishes and persists it. */
    private fun commit(scope: TracearrWatchScope, mediaType: String, slice: WatchedSetSlice) {
        // Only the fields belonging to the walked media type change. A MINE movie walk, for
        // example, keeps MINE's show and episode fields and the whole ANYONE set.
        val current = _watchLookup.value
        val set = if (scope == TracearrWatchScope.MINE) current.mine else current.anyone
        val updated = when (mediaType) {
            MEDIA_TYPE_MOVIE -> set.copy(movieTmdbIds = slice.movieTmdbIds)
            MEDIA_TYPE_SHOW -> set.copy(
                showTvdbIds = slice.showTvdbIds,
                showTmdbIds = slice.showTmdbIds,
                startedShowTvdbIds = slice.startedShowTvdbIds,
                startedShowTmdbIds = slice.startedShowTmdbIds,
            )
            // Sets become per-season counts; for example, {81189: {1: {1, 2}}} becomes {81189: {1:
            // 2}}.
            MEDIA_TYPE_EPISODE -> set.copy(
                episodeTvdbIds = slice.episodeTvdbIds,
                showSeasonEpisodeCounts = slice.showSeasonEpisodes.mapValues { (_, seasons) ->
                    seasons.mapValues { it.value.size }
                },
            )
            else -> return
        }
        // Both scopes are rebuilt, so the cache write stores the complete pair and not just the
        // walked scope.
        val ids = TracearrWatchedIds(
            if (scope == TracearrWatchScope.MINE) updated else current.mine,
            if (scope == TracearrWatchScope.ANYONE) updated else current.anyone,
        )
        publish(ids)
        cache.writeIds(ids)
        _cacheRevision.value += 1
    }

    /** True when Tracearr's /health answers, i.e. a 404 on the walk really means the endpoint is missing. */
    private suspend fun confirmEndpointMissing(): Boolean =
        runCatching { gated { TracearrWatchedApi.create().health() }.isSuccessful }.getOrDefault(false)

    /** Runs [block] under the shared concurrency cap. */
    private suspend fun <T> gated(block: suspend () -> T): T =
        requestGate.withPermit { block() }

    /**
     * A budgeted run gets a deadline five minutes from now; an unbudgeted run gets Long.MAX_VALUE
     * and never stops on time.
     */
    private fun launchSync(
        walks: List<Pair<TracearrWatchScope, String>>,
        budgeted: Boolean,
        isBackfill: Boolean,
    ) {
        // An empty list or a sync already in flight leaves everything untouched.
        if (walks.isEmpty() || !syncRunning.compareAndSet(false, true)) return
        syncDeadlineMs.compareAndSet(
            NO_DEADLINE_SET,
            if (budgeted) System.currentTimeMillis() + SYNC_BUDGET_MS else Long.MAX_VALUE,
        )
        syncScope.launch {
            try {
                // Stops starting new walks once the deadline has passed.
                val complete = runWalks(walks) { System.currentTimeMillis() > syncDeadlineMs.get() }
                if (isBackfill) {
                    // Only backfill runs feed the retry floor: a complete run clears it, and an
                    // incomplete one stamps the current time.
                    lastFirstSyncFailureAtMs = if (complete) 0L else System.currentTimeMillis()
                }
            } finally {
                // The finally block runs on normal completion, exception or cancellation, so the
                // deadline, the progress and the single-flight flag always reset together.
                syncDeadlineMs.set(NO_DEADLINE_SET)
                _syncProgress.value = null
                syncRunning.set(false)
            }
        }
    }

    private fun markEndpointSupported() {
        // Repeated completed walks return here without touching the cache. The persisted flag is
        // cleared and the change logged only when the endpoint had been marked unsupported.
        if (endpointSupported == true) return
        endpointSupported = true
        if (_endpointUnsupported.value) {
            runCatching { cache.endpointUnsupported = false }
            _endpointUnsupported.value = false
            _cacheRevision.value += 1
            ULogger.add(
                ServiceType.Tracearr,
                "Tracearr now has /api/v2/public/watched-media | watch tracking is enabled",
                Severity.Info,
            )
        }
    }

    /**
     * The persisted flag lets hydrateIfNeeded restore the unsupported state while the in-memory
     * verdict is still null. runCatching keeps a failing cache write from stopping the state
     * update.
     */
    private fun markEndpointUnsupported() {
        endpointSupported = false
        runCatching { cache.endpointUnsupported = true }   // persisted across restarts
        _endpointUnsupported.value = true
        _cacheRevision.value += 1
        ULogger.add(
            ServiceType.Tracearr,
            "This Tracearr server doesn't have /api/v2/public/watched-media | " +
                "watch tracking needs a newer Tracearr build. nzb360 will check " +
                "again the next time it starts.",
            Severity.Warning,
        )
    }

    private fun personalUserId(): String = GlobalSettings.TRACEARR_PERSONAL_USER_ID ?: ""

    /**
     * Any type other than movie or show reads as episodes; for example, (ANYONE, show) gives
     * "everyone's shows".
     */
    private fun progressLabel(scope: TracearrWatchScope, mediaType: String): String {
        val noun = when (mediaType) {
            MEDIA_TYPE_MOVIE -> "movies"
            MEDIA_TYPE_SHOW -> "shows"
            else -> "episodes"
        }
        return (if (scope == TracearrWatchScope.MINE) "your " else "everyone's ") + noun
    }

    private fun publish(ids: TracearrWatchedIds) {
        // tracksMine is recomputed from current settings at each publish, so watchedCounts follows
        // the mode in force when the set was published.
        _watchLookup.value = TracearrWatchLookup(ids.mine, ids.anyone, tracksMine())
    }

    private fun publishProgress(
        walk: Pair<TracearrWatchScope, String>?,
        stepsDone: Int,
        stepsTotal: Int,
        metrics: PassMetrics,
    ) {
        // With no walks the label is empty, since firstOrNull gives null.
        val label = walk?.let { (scope, mediaType) -> progressLabel(scope, mediaType) }
        _syncProgress.value = SyncProgress(
            label ?: "",
            stepsDone,
            stepsTotal,
            metrics.rowsScanned.get(),
            metrics.watchedFound.get(),
        )
    }

    /**
     * Whole units are floored: 150,000 ms gives "2m ago", 7,200,000 ms gives "2h ago", and
     * anything under two minutes reads "just now".
     */
    private fun relativeTime(elapsedMs: Long): String = when {
        elapsedMs < 120_000L -> "just now"
        elapsedMs < 3_600_000L -> "${elapsedMs / 60_000L}m ago"
        elapsedMs < 86_400_000L -> "${elapsedMs / 3_600_000L}h ago"
        else -> "${elapsedMs / 86_400_000L}d ago"
    }

    /** The (scope, media type) walks the current tracking mode needs for [scope]. */
    private fun requiredWalks(scope: MediaScope): List<Pair<TracearrWatchScope, String>> {
        // MINE walks need tracksMe and a non-blank personal user; ANYONE never walks episodes.
        // Example: ALL with both modes on gives five walks: MINE movie, ANYONE movie, MINE show,
        // ANYONE show, MINE episode.
        val mode = TracearrWatchTrackingMode.current()
        val walksMine = mode.tracksMe && personalUserId().isNotBlank()
        return buildList {
            for (mediaType in scope.mediaTypes) {
                if (walksMine) add(TracearrWatchScope.MINE to mediaType)
                if (mode.tracksOthers && mediaType != MEDIA_TYPE_EPISODE) {
                    add(TracearrWatchScope.ANYONE to mediaType)
                }
            }
        }
    }

    /** Runs [walks] in order; returns true only if every walk completed. */
    internal suspend fun runWalks(
        walks: List<Pair<TracearrWatchScope, String>>,
        shouldStop: () -> Boolean = { false },
    ): Boolean {
        val metrics = PassMetrics()
        // Progress opens at 0 of n, labelled with the first walk.
        publishProgress(walks.firstOrNull(), 0, walks.size, metrics)
        var allComplete = true
        for ((index, walkKey) in walks.withIndex()) {
            val (scope, mediaType) = walkKey
            if (shouldStop()) {
                allComplete = false
                break
            }
            // Walks run one after another. A Failed walk keeps the previous snapshot because
            // commit is skipped, and the loop moves on to the next walk.
            when (val outcome = walk(scope, mediaType, metrics, shouldStop)) {
                is WalkOutcome.Complete -> {
                    markEndpointSupported()
                    commit(scope, mediaType, outcome.slice)
                    // The completion stamp persisted here is what everCompleted, the
                    // fifteen-minute TTL and syncSummary read later.
                    cache.writeWalkState(scope, mediaType, TracearrWalkState(System.currentTimeMillis()))
                    lastRefreshAtMs["${scope.key}_$mediaType"] = System.currentTimeMillis()
                    _cacheRevision.value += 1
                }
                WalkOutcome.Failed -> {
                    ULogger.add(
                        ServiceType.Tracearr,
                        "Watch sync failed walking $mediaType/${scope.key} | keeping the previous snapshot",
                        Severity.Warning,
                    )
                    allComplete = false
                }
                WalkOutcome.EndpointMissing -> {
                    allComplete = false
                    // A confirmed missing endpoint abandons the remaining walks, since they would
                    // hit the same endpoint. An unconfirmed 404 is logged and the loop continues.
                    if (confirmEndpointMissing()) {
                        markEndpointUnsupported()
                        metrics.logSummary()
                        return false
                    }
                    ULogger.add(
                        ServiceType.Tracearr,
                        "Watch sync got a 404 walking $mediaType/${scope.key}, and Tracearr's /health " +
                            "didn't answer either | treating it as a connection problem, not an old server",
                        Severity.Warning,
                    )
                }
            }
            val next = index + 1
            // After the last walk the label stays on the walk just finished, and stepsDone equals
            // stepsTotal.
            publishProgress(walks.getOrNull(next) ?: (scope to mediaType), next, walks.size, metrics)
        }
        metrics.logSummary()
        return allComplete
    }

    private fun syncSummary(): String {
        // The result is "not synced" when the cache can't be reached, no walks are required or
        // none has ever completed, and "sync incomplete" when some walk never completed. Otherwise
        // the oldest stamp counts; for example, walks completed 10 minutes and 3 hours ago give
        // "synced 3h ago".
        val handle = runCatching { cache }.getOrNull() ?: return "not synced"
        val walks = requiredWalks(MediaScope.ALL)
        if (walks.isEmpty()) return "not synced"
        val states = walks.map { (s, type) -> handle.walkState(s, type) }
        if (states.none { it.everCompleted }) return "not synced"
        if (states.any { it.everCompleted.not() }) return "sync incomplete"
        // Oldest walk is the honest "fully synced as of" mark.
        val oldestCompleteMs = states.minOf { it.lastCompleteWalkMs }
        return "synced " + relativeTime(System.currentTimeMillis() - oldestCompleteMs)
    }

    /**
     * Both settings must be exactly true, so null counts as off, and the module gate must be
     * unlocked.
     */
    private fun trackingEnabled(): Boolean =
        GlobalSettings.TRACEARR_ENABLED == true &&
            GlobalSettings.TRACEARR_WATCH_TRACKING_ENABLED == true &&
            !TracearrModuleGate.isLocked()

    /** Walks every page of one (scope, media type) pair into a fresh slice. */
    private suspend fun walk(
        scope: TracearrWatchScope,
        mediaType: String,
        metrics: PassMetrics,
        shouldStop: () -> Boolean,
    ): WalkOutcome {
        val userId = if (scope == TracearrWatchScope.MINE) personalUserId() else null
        // A MINE walk without a personal user fails without sending any request.
        if (scope == TracearrWatchScope.MINE && userId.isNullOrBlank()) return WalkOutcome.Failed
        val slice = WatchedSetSlice()
        var cursor: String? = null
        var pages = 0
        while (true) {
            // The delay applies only between pages; the first page goes out at once.
            if (pages > 0) delay(INTER_PAGE_DELAY_MS)
            if (shouldStop()) return WalkOutcome.Failed
            metrics.httpCalls.incrementAndGet()
            val response: Response<WatchedMediaResponseV2> = try {
                gated {
                    TracearrWatchedApi.create().watchedMedia(
                        mediaType = mediaType,
                        userId = userId,
                        cursor = cursor,
                        limit = PAGE_SIZE,
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the sync coroutine isn't swallowed
                // into a Failed outcome.
                throw e
            } catch (e: Exception) {
                metrics.failedCalls.incrementAndGet()
                return WalkOutcome.Failed
            }
            // Only a first-page 404 suggests the endpoint is missing; a 404 on a later page falls
            // through to Failed.
            if (response.code() == 404 && pages == 0) {
                metrics.failedCalls.incrementAndGet()
                return WalkOutcome.EndpointMissing
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                metrics.failedCalls.incrementAndGet()
                return WalkOutcome.Failed
            }
            metrics.pages.incrementAndGet()
            metrics.rowsScanned.addAndGet(body.data.size)
            for (entry in body.data) {
                bucket(entry, mediaType, slice, metrics)
            }
            // A null next cursor ends the walk as Complete, and that check runs before the cap, so
            // a walk that ends naturally on page 200 still completes.
            cursor = body.meta.nextCursor
            pages++
            if (cursor == null) return WalkOutcome.Complete(slice)
            // 200 pages of 500 rows reach 100,000 rows; stopping as Failed keeps the unwalked
            // remainder from being treated as unwatched.
            if (pages >= MAX_PAGES_PER_WALK) {
                ULogger.add(
                    ServiceType.Tracearr,
                    "Watch sync for $mediaType/${scope.key} exceeded 100000 titles | " +
                        "treating the snapshot as failed rather than marking the rest unwatched",
                    Severity.Warning,
                )
                return WalkOutcome.Failed
            }
        }
    }

    fun clearCache() {
        // The size is read before invalidate empties the cache, and a failing read reports 0.
        val bytes = runCatching { cache.approxSizeBytes() }.getOrDefault(0)
        invalidate()
        ULogger.add(
            ServiceType.Tracearr,
            "Watch tracking cache cleared (~${bytes / 1024}KB freed) | a full sync is needed to rebuild it",
            Severity.Info,
        )
    }

    val backfillPromptDismissed: Boolean
        get() = runCatching { cache.backfillPromptDismissed }.getOrDefault(false)

    /**
     * True if either the published lookup or the stored cache holds ids.
     */
    fun hasWatchedCache(): Boolean = watchLookup.value.isEmpty.not() ||
        runCatching { cache.hasStoredIds() }.getOrDefault(false)

    /** Loads the cached id sets once per personal user and restores the endpoint-support state. */
    fun hydrateIfNeeded() {
        // Double-checked: a lock-free check on the volatile hydratedFor, then a recheck under the
        // lock so that concurrent callers hydrate once per user.
        if (!trackingEnabled()) return
        val userId = personalUserId()
        if (hydratedFor == userId) return
        synchronized(this) {
            if (hydratedFor == userId) return
            val handle = cache
            // When claimFor returns false for this user, empty sets are published in place of the
            // stored ids.
            val claim = handle.claimFor(userId)
            val ids = if (claim) handle.loadIds() else TracearrWatchedIds()
            publish(ids)
            // An in-memory verdict wins over the persisted flag; a false verdict is also written
            // back. With no verdict yet, the persisted flag decides.
            when (endpointSupported) {
                false -> { handle.endpointUnsupported = true; _endpointUnsupported.value = true }
                true -> _endpointUnsupported.value = false
                null -> _endpointUnsupported.value = handle.endpointUnsupported
            }
            if (claim && ids.isEmpty.not()) {
                ULogger.add(
                    ServiceType.Tracearr,
                    "Watch cache hydrated: ${ids.mine.movieTmdbIds.size} movies / " +
                        "${ids.mine.showTvdbIds.size} shows / ${ids.mine.episodeTvdbIds.size} episodes " +
                        "watched by you, ${ids.anyone.movieTmdbIds.size} movies / " +
                        "${ids.anyone.showTvdbIds.size} shows watched on the server " +
                        "(~${handle.approxSizeBytes() / 1024}KB, ${syncSummary()})",
                    Severity.Info,
                )
            }
            hydratedFor = userId
            _cacheRevision.value += 1
        }
    }

    /**
     * Clears memory, cache, the hydration key and the refresh stamps but leaves endpointSupported
     * as it is; a cache clear failure is ignored.
     */
    fun invalidate() {
        clearMemory()
        runCatching { cache.clear() }
        hydratedFor = null
        lastRefreshAtMs.clear()
        _cacheRevision.value += 1
    }

    fun isBackfillRunning(): Boolean = syncRunning.get()

    /**
     * True once every non-episode walk [scope] needs has completed at least
     * once and the server has the watched-media endpoint.
     */
    fun isFilterReady(scope: MediaScope): Boolean {
        // Read only to subscribe Compose callers to cache changes. Episode walks are excluded:
        // SERIES with a MINE-only mode checks just the MINE show walk.
        _cacheRevision.value
        if (!trackingEnabled() || _endpointUnsupported.value) return false
        val walks = requiredWalks(scope).filter { it.second != MEDIA_TYPE_EPISODE }
        if (walks.isEmpty()) return false
        val handle = runCatching { cache }.getOrNull() ?: return false
        return walks.all { (s, mediaType) -> handle.walkState(s, mediaType).everCompleted }
    }

    fun lastSyncSummary(): String = syncSummary()

    /** True when any walk required for [scope] has never completed. */
    fun needsBackfill(scope: MediaScope = MediaScope.ALL): Boolean {
        // Unlike isFilterReady, episode walks count here too.
        if (trackingEnabled().not() || _endpointUnsupported.value) return false
        val handle = cache
        return requiredWalks(scope).any { (s, mediaType) ->
            handle.walkState(s, mediaType).everCompleted.not()
        }
    }

    fun onTrackingModeChanged() {
        // A mode change alters which walks apply, so the cache is emptied and a forced refresh
        // started.
        invalidate()
        syncScope.launch { refreshIfNeeded(force = true) }
    }

    fun onWatchTrackingChanged(enabled: Boolean) {
        // Disabling drops only memory and stamps; the cache on disk stays.
        if (enabled.not()) {
            clearMemory()
            hydratedFor = null
            lastRefreshAtMs.clear()
            _cacheRevision.value += 1
        } else {
            syncScope.launch { refreshIfNeeded(force = true) }
        }
    }

    /** Forgets the in-memory endpoint verdict and syncs again. */
    fun recheckEndpoint() {
        // A null verdict lets startBackfill proceed. The run stays budgeted because force is left
        // false.
        endpointSupported = null
        startBackfill(MediaScope.ALL)
    }

    /**
     * A library page opened. If a required walk has never completed, starts
     * the full sync; otherwise re-walks only those walks that are due,
     * unless [force] is set.
     */
    suspend fun refreshIfNeeded(
        scope: MediaScope = MediaScope.ALL,
        force: Boolean = false,
    ) {
        // Disabled tracking clears the published sets; hydration then runs before any walk is
        // chosen.
        if (!trackingEnabled()) { clearMemory(); return }
        hydrateIfNeeded()
        if (endpointSupported == false) return
        val handle = cache
        val now = System.currentTimeMillis()
        val prescribed = requiredWalks(scope)
        // Any never-completed walk triggers a full backfill instead of a partial refresh. Example:
        // an unforced call two minutes after a failed first sync returns until five minutes have
        // passed. That backfill is budgeted even when force is set.
        if (prescribed.any { handle.walkState(it.first, it.second).everCompleted.not() }) {
            if (force.not() && now - lastFirstSyncFailureAtMs < FIRST_SYNC_RETRY_FLOOR_MS) return
            startBackfill(scope)
            return
        }
        // "Recently" also rides the walk's own completion stamp.
        val stale = prescribed.filter { (s, mediaType) ->
            val state = handle.walkState(s, mediaType)
            val last = lastRefreshAtMs["${s.key}_$mediaType"] ?: 0L
            // Forced walks are all stale. Otherwise a walk needs both a minute since its last
            // refresh stamp and fifteen minutes since completion; a walk completed 20 minutes ago
            // but stamped 30 seconds ago is skipped.
            force || (now - last >= MIN_REFRESH_INTERVAL_MS &&
                now - state.lastCompleteWalkMs >= WALK_TTL_MS)
        }
        if (stale.isEmpty()) return
        // Stamps are set before launching, so if a sync is already running these walks still wait
        // at least another minute.
        stale.forEach { lastRefreshAtMs["${it.first.key}_${it.second}"] = now }
        launchSync(stale, budgeted = true, isBackfill = false)
    }

    /** The personal user's avatar URL, for the sync sheet's card; null when unknown or on failure. */
    suspend fun fetchUserAvatarUrl(personalUserId: String): String? =
        runCatching { TracearrAPI.getPersonalUserAvatarUrl(personalUserId) }.getOrNull()

    fun setBackfillPromptDismissed(dismissed: Boolean) {
        runCatching { cache.backfillPromptDismissed = dismissed }
    }

    /** One-line status for Settings' "Watch History from Tracearr" card. */
    fun settingsSubtitle(): String {
        // Read only to recompose when the cache changes.
        _cacheRevision.value
        syncProgress.value?.let {
            // For example, a fraction of 0.4 shows as "40%".
            val pct = (it.fraction * 100).toInt()
            return "Syncing ${it.label} | ${pct}% (${it.stepsDone} of ${it.stepsTotal}), " +
                "${it.watchedFound} watched found"
        }
        if (_endpointUnsupported.value) return "Needs a newer version of Tracearr. Update your server and nzb360 will turn this on by itself the next time it starts."
        val set = watchLookup.value
        if (set.isEmpty) {
            return if (TracearrWatchTrackingMode.current().needsPersonalUser && personalUserId().isBlank()) {
                "Pick a personal user above, or switch Track to \"Everyone\", " +
                    "and this will sync on its own."
            } else {
                "Not synced yet | this runs on its own the next time a " +
                    "library loads."
            }
        }
        val parts = mutableListOf<String>()
        // The "by others" part is added only when that count is above zero.
        if (set.tracksMine) {
            parts += "${set.mine.movieTmdbIds.size} movies \u00b7 ${set.mine.showTvdbIds.size} shows watched by you"
            val everyone = set.otherMovieCount + set.otherShowCount
            if (everyone > 0) parts += "$everyone watched by others"
        } else {
            parts += "${set.anyone.movieTmdbIds.size} movies \u00b7 ${set.anyone.showTvdbIds.size} shows watched on this server"
        }
        parts += lastSyncSummary()
        return parts.joinToString(" \u00b7 ")
    }

    /** Starts the full sync for [scope]; [force] retests the endpoint and lifts the time budget. */
    fun startBackfill(scope: MediaScope = MediaScope.ALL, force: Boolean = false) {
        if (!trackingEnabled()) return
        // force discards the verdict and, if a sync is running, lifts its deadline. The new launch
        // then returns because a sync is in flight, so the lifted deadline is what takes effect.
        if (force) endpointSupported = null
        if (endpointSupported == false) return
        val walks = requiredWalks(scope)
        if (walks.isEmpty()) return
        if (force && syncRunning.get()) syncDeadlineMs.set(Long.MAX_VALUE)
        launchSync(walks, budgeted = !force, isBackfill = true)
    }

    /**
     * Requires tracking on, a mode that tracks the user and a non-blank personal user.
     */
    fun tracksMine(): Boolean =
        trackingEnabled() && TracearrWatchTrackingMode.current().tracksMe && personalUserId().isNotBlank()

    fun tracksOthers(): Boolean =
        trackingEnabled() && TracearrWatchTrackingMode.current().tracksOthers

    fun watchedByOthersCount(): Int {
        val lookup = watchLookup.value
        return lookup.otherMovieCount + lookup.otherShowCount
    }

    /** Movie, show and episode counts of the set the filter resolves against. */
    fun watchedCounts(): Triple<Int, Int, Int> {
        val lookup = watchLookup.value
        // The set follows the tracksMine flag captured at the last publish, not the current
        // settings.
        val set = if (lookup.tracksMine) lookup.mine else lookup.anyone
        return Triple(set.movieTmdbIds.size, set.showTvdbIds.size, set.episodeTvdbIds.size)
    }

}
