package com.solvonix.nzb360.tracearr

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.toDurationString
import com.solvonix.nzb360.helpers.toRelativeTime
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.composables.ActivityConcurrentPoint
import com.solvonix.nzb360.tracearr.composables.ActivityViewData
import com.solvonix.nzb360.tracearr.composables.HistoryItem
import com.solvonix.nzb360.tracearr.composables.HistoryStats
import com.solvonix.nzb360.tracearr.composables.HistoryUser
import com.solvonix.nzb360.tracearr.composables.PlaybackMethod
import com.solvonix.nzb360.tracearr.composables.WatchStatus
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import unnamed.TrustLevel
import unnamed.UserItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TracearrViewModel(application: Application) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(application) {

    /**
     * Once true, this never resets. Period changes and refreshes hand true to the state.
     */
    private var activityHasAnimatedOnce = false

    enum class TabType { DASHBOARD, ACTIVITY, USERS, HISTORY, VIOLATIONS }

    override fun setInitialState(): Contract.UIState = Contract.UIState()

    override fun handleEvents(event: Contract.Event) {
        when (event) {
            Contract.Event.RefreshEverything -> refreshEverything()
            Contract.Event.RefreshActiveStreamsSilently -> refreshActiveStreamsSilently()
            is Contract.Event.TabSelected -> tabSelected(event.tabType)
            is Contract.Event.TerminateStream -> terminateStream(event.streamId, event.reason)
            is Contract.Event.ActivityPeriodChanged -> {
                // Clearing activityData keeps the previous period's charts off screen until the
                // new period loads.
                setState { copy(activityData = null, activityPeriod = event.period) }
                viewModelScope.launch(Dispatchers.IO) { fetchActivity(event.period) }
            }
            is Contract.Event.HistoryMediaTypeFilterChanged -> {
                // fetchHistory reads the filter from viewState. The new media type has to be
                // stored before the fetch is launched, and old items are cleared so the previous
                // filter's rows aren't shown meanwhile.
                setState { copy(isRefreshing = true, historyItems = emptyList(), selectedHistoryMediaType = event.mediaType) }
                viewModelScope.launch(Dispatchers.IO) { fetchHistory() }
            }
            Contract.Event.NavigateToUpgradeCenter -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UpgradeCenter::class.java))
            is Contract.Event.UserSelected -> fetchUserDetail(event.user)
            // This resets the same detail fields that fetchUserDetail clears.
            Contract.Event.UserDetailDismissed -> setState { copy(selectedUser = null, userDetailLoading = false, userDetailStats = null, userDetailData = emptyList(), userDetailDevices = emptyList()) }
        }
    }

    /**
     * Every tab switch reloads all sections, not only the selected tab.
     */
    fun tabSelected(tabType: TabType) {
        setState { copy(selectedTab = tabType) }
        refreshEverything()
    }

    /**
     * This doesn't touch isRefreshing, so periodic polling shows no refresh indicator.
     */
    fun refreshActiveStreamsSilently() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchActiveStreams()
        }
    }

    /**
     * The fetches run one after another, and isRefreshing clears only after the last one. Each
     * fetch sets isError itself, so a later success resets an earlier failure's flag.
     */
    fun refreshEverything(includeHealth: Boolean = true) {
        setState { copy(isRefreshing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Order matters here. fetchTodayStats runs after fetchStats and replaces todayStats
            // when it succeeds, including the real watch time that fetchStats leaves at 0.0.
            fetchStats()
            fetchTodayStats()
            fetchActiveStreams()
            fetchUsers()
            fetchViolations()
            fetchHistory()
            if (includeHealth) fetchHealth()
            setStateOnMain { copy(isRefreshing = false) }
        }
    }

    fun terminateStream(streamId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            TracearrAPI.terminateStream(streamId, reason)
        }
    }

    suspend fun fetchStats() {
        val response = TracearrAPI.getStats()
        if (response.isSuccessful) {
            val body = response.body()
            val stats = TodayStats(body?.recentViolations ?: 0, body?.totalSessions ?: 0, 0.0, body?.totalUsers ?: 0)
            setStateOnMain { copy(isError = false, todayStats = stats) }
        } else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    suspend fun fetchHealth() {
        val response = TracearrAPI.getHealth()
        // The health result is only printed. A failure still sets isError.
        if (response.isSuccessful) { val body = response.body(); println("Status: ${body?.status}"); println("Servers: ${body?.servers?.size}") }
        else { println("Error: ${response.code()} - ${response.errorBody()?.string()}"); setStateOnMain { copy(isError = true) } }
    }

    suspend fun fetchTodayStats() {
        // While the license is locked, no request is made and generated sample data fills the
        // section. The other fetches follow the same rule.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, todayStatsLoading = false, todayStats = fakeTodayStats()) }; return }
        val response = TracearrAPI.getTodayStats()
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with no body shows zeros instead of keeping the previous
            // figures.
            val stats = if (body != null) TodayStats(body.alertsLast24h, body.todayPlays, body.watchTimeHours, body.activeUsersToday) else TodayStats(0, 0, 0.0, 0)
            setStateOnMain { copy(isError = false, todayStatsLoading = false, todayStats = stats) }
        } else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true, todayStatsLoading = false) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, todayStatsLoading = false) } }
    }

    suspend fun fetchActiveStreams() {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            setStateOnMain { copy(isError = false, activeStreamsLoading = false, activeStreams = fakeActiveStreams()) }
            return
        }
        val response = TracearrAPI.getActiveStreamsV2()
        if (response.isSuccessful) {
            val streams = response.body()?.data ?: emptyList()
            // Audio tracks show the stream codec when transcoded and the source codec otherwise,
            // preferring the display name. Transcoded video maps exact widths: 3840 gives "4K",
            // 1920 gives "1080p", 1280 gives "720p". Other widths fall back to height, so 2560 by
            // 1440 gives "1440p". Direct play uses the reported resolution unless it is blank or
            // "Unknown".
            val mappedStreams = streams.map { s ->
                val quality = if (s.mediaType == MediaType.track) {
                    if (s.isTranscode == true) s.streamAudioCodecDisplay ?: s.streamAudioCodec ?: "Unknown" else s.sourceAudioCodecDisplay ?: s.sourceAudioCodec ?: "Unknown"
                } else if (s.isTranscode == true) {
                    when (s.streamVideoDetails?.width) { 3840.0 -> "4K"; 1920.0 -> "1080p"; 1280.0 -> "720p"; else -> s.streamVideoDetails?.height?.toInt()?.let { "${it}p" } ?: s.sourceVideoHeight?.let { "${it.toInt()}p" } ?: "Unknown" }
                } else s.resolution.takeIf { !it.isNullOrBlank() && it != "Unknown" } ?: s.sourceVideoHeight?.let { "${it.toInt()}p" } ?: "Unknown"
                // Avatar URLs containing "plex" are used as they are, and all others are prefixed
                // with baseUrl. Poster URLs are always prefixed.
                NowPlayingStream(
                    s.id,
                    "${TracearrAPI.baseUrl}${s.posterUrl}",
                    when (s.mediaType ?: MediaType.movie) { MediaType.episode -> s.showTitle ?: s.mediaTitle; else -> s.mediaTitle },
                    when (s.mediaType ?: MediaType.movie) { MediaType.episode -> String.format("S%02d E%02d • %s", s.seasonNumber, s.episodeNumber, s.mediaTitle); MediaType.track -> listOfNotNull(s.artistName, s.albumName).joinToString(" - "); else -> s.year.toString() },
                    formatMillis(s.progressMs),
                    formatMillis((s.durationMs?.toLong() ?: 0L) - s.progressMs),
                    s.progressMs.toFloat() / (s.durationMs?.toFloat() ?: 0f),
                    StreamUser(s.username.take(2).uppercase(), s.username),
                    s.isTranscode ?: false,
                    // Hardware transcoding if either decoding or encoding is hardware accelerated
                    !s.transcodeInfo?.hwDecoding.isNullOrBlank() || !s.transcodeInfo?.hwEncoding.isNullOrBlank(),
                    s.serverName,
                    quality,
                    s.state,
                    if (s.userAvatarUrl?.contains("plex") == true) s.userAvatarUrl else "${TracearrAPI.baseUrl}${s.userAvatarUrl}",
                    s.progressMs,
                    s.durationMs?.toLong() ?: 0L,
                    s
                )
            }
            setStateOnMain { copy(isError = false, activeStreamsLoading = false, activeStreams = mappedStreams) }
        } else if (response.code() == 401) setStateOnMain {
            copy(isError = false, isUnauthorized = true, activeStreamsLoading = false)
        } else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, activeStreamsLoading = false) } }
    }

    suspend fun fetchViolations() {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, violationsLoading = false, violations = fakeViolations()) }; return }
        // The loading flag is set only for a real request, since locked mode returns sample data
        // at once.
        setStateOnMain { copy(violationsLoading = true) }
        val response = TracearrAPI.getViolations()
        if (response.isSuccessful) { val violationList = response.body()?.data ?: emptyList(); setStateOnMain { copy(isError = false, violationsLoading = false, violations = violationList) } }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true, violationsLoading = false) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, violationsLoading = false) } }
    }

    suspend fun fetchActivity(period: String = "week") {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            // The state gets the flag's value from before this load, and the flag is set
            // afterwards. So only the first activity data shown in this ViewModel's lifetime sees
            // false.
            setStateOnMain { copy(isError = false, activityData = fakeActivityData(period), activityHasAnimatedOnce = this@TracearrViewModel.activityHasAnimatedOnce) }
            activityHasAnimatedOnce = true
            return
        }
        val response = TracearrAPI.getActivity(period)
        if (response.isSuccessful) {
            // A successful response with no body leaves the state and the animation flag
            // untouched.
            val body = response.body() ?: return
            // Locale.US fixes the month abbreviation whatever the device language is. Each date's
            // first 10 characters are parsed as an ISO date. If parsing fails, the first 5 raw
            // characters become the label.
            val dayFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US)
            val hourCounts = body.byHourOfDay.associate { it.hour to it.count }
            // Hours always yield 24 buckets labelled 12am to 11pm, so 0 gives "12am" and 13 gives
            // "1pm". Hours absent from the response count as 0. Days of week are sorted by name as
            // plain strings, not by week order.
            val viewData = ActivityViewData(
                body.period,
                body.plays.map { p -> val l1 = try { LocalDate.parse(p.date.take(10)).format(dayFormatter) } catch (e: Exception) { p.date.take(5) }; Pair(l1, p.count) },
                body.concurrent.map { c -> val l2 = try { LocalDate.parse(c.date.take(10)).format(dayFormatter) } catch (e: Exception) { c.date.take(5) }; ActivityConcurrentPoint(l2, c.total, c.direct, c.directStream, c.transcode) },
                body.byDayOfWeek.sortedBy { d -> d.name }.map { dw -> Pair(dw.name, dw.count) },
                (0..23).map { h -> val l3 = when { h == 0 -> "12am"; h < 12 -> "${h}am"; h == 12 -> "12pm"; else -> "${h - 12}pm" }; Pair(l3, hourCounts[h] ?: 0) },
                body.platforms.map { p -> Pair(p.platform, p.count) },
                body.quality.directPlay,
                body.quality.directStream,
                body.quality.transcode,
                body.quality.directPlayPercent,
                body.quality.directStreamPercent,
                body.quality.transcodePercent
            )
            setStateOnMain { copy(isError = false, activityData = viewData, activityHasAnimatedOnce = this@TracearrViewModel.activityHasAnimatedOnce) }
            activityHasAnimatedOnce = true
        }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    suspend fun fetchUsers() {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, users = fakeUsers()) }; return }
        val response = TracearrAPI.getUsers()
        if (response.isSuccessful) {
            // Trust score 80 to 100 is Trusted and 50 to 79 is Caution. Everything else, including
            // values above 100 or below 0, is Untrusted.
            val userList = response.body()!!.data.map { u ->
                UserItem(
                    u.id,
                    u.displayName,
                    "@${u.username}",
                    u.trustScore,
                    when { u.trustScore in 80..100 -> TrustLevel.Trusted; u.trustScore in 50..79 -> TrustLevel.Caution; else -> TrustLevel.Untrusted },
                    u.serverName,
                    u.lastActivityAt?.toRelativeTime(),
                    u.role.name,
                    u.totalViolations,
                    u.serverId,
                    u.serverName,
                    u.sessionCount,
                    u.createdAt,
                    u.thumbUrl?.let { "${TracearrAPI.baseUrl}$it" },
                    u.avatarUrl?.let { if (it.contains("plex")) it else "${TracearrAPI.baseUrl}$it" },
                    u.lastActivityAt ?: ""
                )
            }
            setStateOnMain { copy(isError = false, users = userList) }
        }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    suspend fun fetchHistory() {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, historyItems = fakeHistoryItems(), historyStats = fakeHistoryStats()) }; return }
        val mediaTypeParam = viewState.value.selectedHistoryMediaType?.name
        // Both history pages are requested concurrently, and coroutineScope waits for both. If
        // either call throws, the other is cancelled and the exception leaves fetchHistory.
        val results = coroutineScope { listOf(async { TracearrAPI.getHistory(1, mediaTypeParam) }, async { TracearrAPI.getHistory(2, mediaTypeParam) }).awaitAll() }
        val res1 = results[0]
        val res2 = results[1]
        // Only page 1 decides success, unauthorized or error. A failed page 2 is dropped without
        // logging, and the list holds page 1 alone.
        if (res1.isSuccessful) {
            val allData = res1.body()!!.data.toMutableList()
            if (res2.isSuccessful) allData.addAll(res2.body()!!.data)
            // Watch status rules: the watched flag or at least 0.85 is Watched, 0.5 to 0.84 is
            // Engaged, 0.2 to 0.49 is Sampled, and below 0.2 is Abandoned. Anything matching none
            // of these, such as NaN, is None.
            val mapped = allData.map { session ->
                val (datePart, timePart) = formatIsoTimestampWithOrdinal(session.startedAt).split("|")
                // A missing or zero totalDurationMs makes this NaN or Infinity. The watch status
                // then falls to None or Watched. The percent label is shown only for finite values
                // above zero, so 0.42 becomes "42%" and NaN gives an empty label.
                val percent = (session.progressMs?.toFloat() ?: 0f) / (session.totalDurationMs?.toFloat() ?: 0f)
                HistoryItem(
                    session.id,
                    datePart,
                    timePart,
                    HistoryUser(session.user.username.take(2).uppercase(), session.user.username, if (session.user.avatarUrl?.contains("plex") == true) session.user.avatarUrl else "${TracearrAPI.baseUrl}${session.user.avatarUrl}"),
                    "${TracearrAPI.baseUrl}${session.posterUrl}",
                    session.mediaType ?: MediaType.movie,
                    when (session.mediaType ?: MediaType.movie) { MediaType.episode -> session.showTitle ?: session.mediaTitle; else -> session.mediaTitle },
                    when (session.mediaType ?: MediaType.movie) { MediaType.episode -> String.format("S%01d E%02d", session.seasonNumber ?: 0, session.episodeNumber ?: 0) + " • " + session.mediaTitle; MediaType.track -> listOfNotNull(session.artistName, session.albumName).joinToString(" - "); else -> session.year?.toString() ?: "" },
                    when { session.watched || percent >= 0.85f -> WatchStatus.Watched; percent in 0.2f..0.49f -> WatchStatus.Sampled; percent in 0.5f..0.84f -> WatchStatus.Engaged; percent < 0.2f -> WatchStatus.Abandoned; else -> WatchStatus.None },
                    session.platform ?: "?",
                    session.serverName,
                    session.serverName,
                    if (session.isTranscode == true) PlaybackMethod.Transcode else PlaybackMethod.DirectPlay,
                    session.durationMs?.toDurationString() ?: "0",
                    percent,
                    if (percent.absoluteValue <= Float.MAX_VALUE && percent > 0f) String.format("%.0f%%", percent * 100f) else "",
                    session
                )
            }
            // Totals cover both pages. Duration sums totalDurationMs, with missing values counted
            // as 0. Users are counted by distinct username and titles by distinct mediaTitle.
            val totalPlays = allData.size
            val totalMs = allData.sumOf { it.totalDurationMs ?: 0 }
            val stats = HistoryStats(totalPlays, totalMs.toLong().toDurationString(), allData.map { it.user.username }.distinct().size, allData.map { it.mediaTitle }.distinct().size)
            setStateOnMain { copy(isError = false, historyItems = mapped, historyStats = stats) }
        }
        else if (res1.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(res1)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    fun fetchUserDetail(user: UserItem) {
        // The previous user's detail is cleared first, so it is never shown under the newly
        // selected user.
        setState { copy(selectedUser = user, userDetailLoading = true, userDetailStats = null, userDetailData = emptyList(), userDetailDevices = emptyList()) }
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            val historyItems = fakeHistoryItems()
            setState { copy(userDetailLoading = false, userDetailStats = fakeUserStats(), userDetailData = historyItems, userDetailDevices = fakeUserDevices()) }
            return
        }
        viewModelScope.launch(Dispatchers.IO) { coroutineScope { setStateOnMain { copy(selectedUser = user) } } }
    }

}
