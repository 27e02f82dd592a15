/*
 * Loads and shapes data for the Tracearr screens. UI events arrive in handleEvents, which updates
 * state and starts coroutines on Dispatchers.IO. Those coroutines call TracearrAPI, turn the
 * responses into display models and publish them through setStateOnMain. Most fetches share one
 * shape: when NZB360LicenseHelper reports Tracearr locked they publish the fake* data defined
 * below instead of calling the server; a 401 sets isUnauthorized; any other failed response is
 * logged to ULogger and sets isError; the coroutine that started the fetch catches IOExceptions.
 * Which fetches run depends on selectedTab, so the selected tab must be in state before a refresh
 * starts. The top-level helpers format timestamps, durations and ordinals, turn
 * MediaHistoryEntryV2 entries into HistoryItem rows and group a user's sessions by device.
 */
package com.solvonix.nzb360.tracearr

import android.app.Application
import com.solvonix.nzb360.helpers.toDurationString
import com.solvonix.nzb360.helpers.toRelativeTime
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.tracearr.api.MediaType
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
import com.solvonix.nzb360.tracearr.api.DecisionType
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.SessionHistory
import com.solvonix.nzb360.tracearr.api.SourceAudioDetails
import com.solvonix.nzb360.tracearr.api.SourceVideoDetails
import com.solvonix.nzb360.tracearr.api.StreamAudioDetails
import com.solvonix.nzb360.tracearr.api.StreamState
import com.solvonix.nzb360.tracearr.api.StreamV2
import com.solvonix.nzb360.tracearr.api.StreamVideoDetails
import com.solvonix.nzb360.tracearr.api.SubtitleInfo
import com.solvonix.nzb360.tracearr.api.TranscodeInfo
import com.solvonix.nzb360.tracearr.api.UserGenreV2
import com.solvonix.nzb360.tracearr.api.UserStatWindowV2
import com.solvonix.nzb360.tracearr.api.UserStatsResponseV2
import com.solvonix.nzb360.tracearr.api.UserStatsWindowsV2
import com.solvonix.nzb360.tracearr.api.Violation
import com.solvonix.nzb360.tracearr.api.ViolationRule
import com.solvonix.nzb360.tracearr.api.ViolationSeverity
import com.solvonix.nzb360.tracearr.api.ViolationUser
import java.time.Instant
import java.time.ZoneId

/**
 * State starts from the defaults of Contract.UIState. Coroutines running on Dispatchers.IO write
 * state through setStateOnMain, while event handlers on the caller's thread use setState.
 */
class TracearrViewModel(application: Application) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(application) {

    /**
     * Runs the fetches for the selected tab inside one coroutineScope. It returns only after all
     * of them finish, and an exception thrown by any of them cancels the rest and reaches the
     * caller, where refreshEverything() catches IOException. With tabAware false nothing is
     * fetched and only isRefreshing is cleared.
     */
    suspend fun refreshEverything(tabAware: Boolean) {
        // The scope lets the two dashboard fetches run as children that must both complete before
        // isRefreshing is cleared.
        coroutineScope {
            // Each branch reads selectedTab again, so the branch chosen follows whatever
            // tabSelected wrote just before the refresh started.
            if (tabAware) {
                // Only the dashboard raises its loading flags here. fetchViolations raises its own
                // flag, and the activity, history and users fetches keep none.
                if (viewState.value.selectedTab == TabType.DASHBOARD) {
                    // Both flags go up before the parallel loads so each dashboard section can
                    // show its own spinner until its fetch clears it.
                    setStateOnMain { copy(activeStreamsLoading = true, todayStatsLoading = true) }
                    // Dashboard loads its two sections in parallel
                    awaitAll(async { fetchActiveStreams() }, async { fetchTodayStats() })
                } else if (viewState.value.selectedTab == TabType.ACTIVITY) {
                    // Loads activity for the period held in selectedActivityPeriod; fetchActivity
                    // itself falls back to "week" only when called without an argument.
                    fetchActivity(viewState.value.selectedActivityPeriod)
                } else if (viewState.value.selectedTab == TabType.HISTORY) {
                    // History follows the media type filter that is already stored in state.
                    fetchHistory()
                } else if (viewState.value.selectedTab == TabType.USERS) {
                    // No loading flag is raised for users; the list is simply replaced when the
                    // response arrives.
                    fetchUsers()
                } else if (viewState.value.selectedTab == TabType.VIOLATIONS) {
                    // fetchViolations raises and clears violationsLoading itself.
                    fetchViolations()
                }
            }
            // Reached once the tab's fetches return, whether they succeeded, got a failed status
            // or published data for a locked license. An exception thrown above skips this line,
            // which is why the catch in refreshEverything() also clears isRefreshing.
            setStateOnMain { copy(isRefreshing = false) }
        }
    }

    /**
     * Asks the server to stop a stream, with an optional reason, and reports the result as a toast
     * through the parent.
     */
    fun terminateStream(streamId: String, reason: String?) {
        // Launches on viewModelScope's default dispatcher, unlike the other launches in this
        // class, which pass Dispatchers.IO.
        viewModelScope.launch {
            // A network failure shows the failure toast and ends the coroutine at once, so the
            // stream list is not reloaded.
            val response = try { TracearrAPI.terminateStream(streamId, reason) } catch (e: java.io.IOException) { sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Failed to terminate stream")); return@launch }
            if (response.isSuccessful) {
                // The server's own message is preferred when the body carries one; otherwise the
                // fixed success text is shown.
                sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent(response.body()?.message ?: "Stream terminated successfully"))
                // Reloads the stream list only after the server accepted the request. A network
                // failure during that reload marks the screen errored and clears the streams
                // spinner.
                try { fetchActiveStreams() } catch (e: java.io.IOException) { setStateOnMain { copy(isError = true, activeStreamsLoading = false) } }
            } else {
                // Any non-success status, including 401, ends with only this toast; isUnauthorized
                // is not set on this path.
                sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Failed to terminate stream"))
            }
        }
    }

    /**
     * Tells whether an activity result has been published before. fetchActivity copies the current
     * value into state and then sets it to true, so the first published ActivityViewData carries
     * false and every later one carries true, including after a period change. Nothing in this
     * class sets it back to false.
     */
    private var activityHasAnimatedOnce = false

    /**
     * The order of entries carries no meaning here; refreshEverything(tabAware) matches tabs by
     * identity.
     */
    enum class TabType { DASHBOARD, ACTIVITY, USERS, HISTORY, VIOLATIONS }

    /**
     * Every flag and list starts at the defaults of Contract.UIState.
     */
    override fun setInitialState(): Contract.UIState = Contract.UIState()

    /**
     * Turns each Contract.Event into an action. Period and filter changes clear the old data
     * before refetching, so rows from the previous choice are never shown under the new one.
     */
    override fun handleEvents(event: Contract.Event) {
        when (event) {
            // Same path as pull-to-refresh: raises the refresh indicator and loads the selected
            // tab.
            Contract.Event.RefreshEverything -> refreshEverything()
            // Reloads only the active streams, with no refresh indicator and no loading flag.
            Contract.Event.RefreshActiveStreamsSilently -> refreshActiveStreamsSilently()
            is Contract.Event.TabSelected -> tabSelected(event.tabType)
            is Contract.Event.TerminateStream -> terminateStream(event.streamId, event.reason)
            is Contract.Event.ActivityPeriodChanged -> {
                // Clearing activityData before the fetch leaves the chart empty until the new
                // period's data arrives.
                setState { copy(activityData = null, activityPeriod = event.period) }
                // A network failure only sets isError; activityData stays null.
                viewModelScope.launch(Dispatchers.IO) { try { fetchActivity(event.period) } catch (e: java.io.IOException) { setStateOnMain { copy(isError = true) } } }
            }
            is Contract.Event.HistoryMediaTypeFilterChanged -> {
                // Emptying historyItems and raising isRefreshing together shows a spinner over an
                // empty list while the new filter loads.
                setState { copy(isRefreshing = true, historyItems = emptyList(), selectedHistoryMediaType = event.mediaType) }
                // The final setStateOnMain sits outside the try, so isRefreshing is cleared after
                // success, after a failed status and after a caught IOException alike.
                viewModelScope.launch(Dispatchers.IO) { try { fetchHistory() } catch (e: java.io.IOException) { setStateOnMain { copy(isError = true) } }; setStateOnMain { copy(isRefreshing = false) } }
            }
            // Opening the upgrade screen is left to the parent through a StartActivity event.
            Contract.Event.NavigateToUpgradeCenter -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UpgradeCenter::class.java))
            is Contract.Event.UserSelected -> fetchUserDetail(event.user)
            // Resets every user-detail field to the same empty values that fetchUserDetail starts
            // from, so the next selection begins clean.
            Contract.Event.UserDetailDismissed -> setState { copy(selectedUser = null, userDetailLoading = false, userDetailStats = null, userDetailData = emptyList(), userDetailDevices = emptyList()) }
        }
    }

    /**
     * Pull-to-refresh, tab switches and the screen's start: shows the refresh indicator and loads
     * the selected tab's sections off the main thread.
     */
    fun refreshEverything() {
        // Set synchronously so the indicator appears at once; refreshEverything(tabAware) clears
        // it when its fetches end.
        setState { copy(isRefreshing = true) }
        // Each refresh asks the server again whether it takes the key.
        setState { copy(isUnauthorized = false) }
        // A server that can't be reached (a refused or failed connection) shows the no-connection panel.
        viewModelScope.launch(Dispatchers.IO) { try { refreshEverything(tabAware = true) } catch (e: java.io.IOException) { setStateOnMain { copy(isError = true, isRefreshing = false) } } }
    }

    /**
     * The order matters: the new tab must be in state before refreshEverything reads selectedTab
     * to choose what to load.
     */
    fun tabSelected(tabType: TabType) {
        // Written with setState, so it is in state before the launch in refreshEverything() runs.
        setState { copy(selectedTab = tabType) }
        // Every tab switch reloads that tab's data, even when it was loaded before.
        refreshEverything()
    }

    /**
     * Meant for background updates of the dashboard stream list: no isRefreshing and no
     * activeStreamsLoading are raised.
     */
    fun refreshActiveStreamsSilently() {
        viewModelScope.launch(Dispatchers.IO) {
            // The error path clears activeStreamsLoading as well, in case a dashboard refresh had
            // raised it.
            try { fetchActiveStreams() } catch (e: java.io.IOException) { setStateOnMain { copy(isError = true, activeStreamsLoading = false) } }
        }
    }

    /**
     * Builds TodayStats from the general stats endpoint. The arguments follow the order that
     * fetchTodayStats fills with alertsLast24h, todayPlays, watchTimeHours and activeUsersToday:
     * recentViolations, totalSessions, a fixed 0.0 and totalUsers.
     */
    suspend fun fetchStats() {
        // This fetch has no license check, so it always calls the server.
        val response = TracearrAPI.getStats()
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with a null body gives counts of 0; watch hours are 0.0 in
            // every case.
            val stats = TodayStats(body?.recentViolations ?: 0, body?.totalSessions ?: 0, 0.0, body?.totalUsers ?: 0)
            // Clears any earlier error when it succeeds.
            setStateOnMain { copy(isError = false, todayStats = stats) }
        } else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    /**
     * Queries the health endpoint and prints the status and server count to standard output; a
     * success changes no state.
     */
    suspend fun fetchHealth() {
        // This fetch has no license check and no 401 branch.
        val response = TracearrAPI.getHealth()
        // The server count prints as null when the body or its servers list is missing.
        if (response.isSuccessful) { val body = response.body(); println("Status: ${body?.status}"); println("Servers: ${body?.servers?.size}") }
        else { println("Error: ${response.code()} - ${response.errorBody()?.string()}"); setStateOnMain { copy(isError = true) } }
    }

    /**
     * Loads today's dashboard figures and always clears todayStatsLoading, whatever the outcome.
     */
    suspend fun fetchTodayStats() {
        // A locked license publishes fakeTodayStats() and returns before any network call.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, todayStatsLoading = false, todayStats = fakeTodayStats()) }; return }
        // Runs alongside fetchActiveStreams during a dashboard refresh.
        val response = TracearrAPI.getTodayStats()
        if (response.isSuccessful) {
            val body = response.body()
            // A null body gives zero counts rather than leaving the previous figures in place.
            val stats = if (body != null) TodayStats(body.alertsLast24h, body.todayPlays, body.watchTimeHours, body.activeUsersToday) else TodayStats(0, 0, 0.0, 0)
            // Clears the loading flag and any earlier error together with the new figures.
            setStateOnMain { copy(isError = false, todayStatsLoading = false, todayStats = stats) }
        } else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true, todayStatsLoading = false) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, todayStatsLoading = false) } }
    }

    /**
     * Loads the active streams and turns each StreamV2 into a NowPlayingStream card model;
     * activeStreamsLoading is cleared on every path.
     */
    suspend fun fetchActiveStreams() {
        // A locked license publishes the two sample streams from fakeActiveStreams() with no
        // network call.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            setStateOnMain { copy(isError = false, activeStreamsLoading = false, activeStreams = fakeActiveStreams()) }
            return
        }
        // The V2 endpoint returns the streams wrapped in a data list.
        val response = TracearrAPI.getActiveStreamsV2()
        if (response.isSuccessful) {
            // A missing body or data list becomes an empty list, which clears the cards.
            val streams = response.body()?.data ?: emptyList()
            val mappedStreams = streams.map { s ->
                val quality = if (s.mediaType == MediaType.track) {
                    // For music, quality is the audio codec label. A transcode shows the codec
                    // being sent and direct play shows the source codec, each preferring the
                    // display label over the raw codec and falling back to "Unknown".
                    if (s.isTranscode == true) s.streamAudioCodecDisplay ?: s.streamAudioCodec ?: "Unknown" else s.sourceAudioCodecDisplay ?: s.sourceAudioCodec ?: "Unknown"
                } else if (s.isTranscode == true) {
                    // Transcoded video is labelled from the width being sent: 3840.0 gives "4K",
                    // 1920.0 "1080p" and 1280.0 "720p". Any other width falls back to the stream
                    // height, so 2560×1440 gives "1440p", then to the source height. The widths
                    // are exact Double matches, so 1918.0 goes to the height.
                    when (s.streamVideoDetails?.width) { 3840.0 -> "4K"; 1920.0 -> "1080p"; 1280.0 -> "720p"; else -> s.streamVideoDetails?.height?.toInt()?.let { "${it}p" } ?: s.sourceVideoHeight?.let { "${it.toInt()}p" } ?: "Unknown" }
                } else s.resolution.takeIf { !it.isNullOrBlank() && it != "Unknown" } ?: s.sourceVideoHeight?.let { "${it.toInt()}p" } ?: "Unknown"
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
                    s.userAvatarUrl?.takeIf { it.isNotBlank() }?.let { if (it.contains("plex") || it.startsWith("http://", true) || it.startsWith("https://", true)) it else "${TracearrAPI.baseUrl}$it" },
                    s.progressMs.toLong(),
                    s.durationMs?.toLong() ?: 0L,
                    s
                )
            }
            // The mapped list replaces the old one whole; streams that have ended simply drop out.
            setStateOnMain { copy(isError = false, activeStreamsLoading = false, activeStreams = mappedStreams) }
        } else if (response.code() == 401) setStateOnMain {
            // An unauthorized answer clears isError so the unauthorized panel shows rather than
            // the error panel.
            copy(isError = false, isUnauthorized = true, activeStreamsLoading = false)
        } else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, activeStreamsLoading = false) } }
    }

    /**
     * Loads the violation list and replaces it whole on success.
     */
    suspend fun fetchViolations() {
        // A locked license publishes the three sample violations and returns without raising
        // violationsLoading.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, violationsLoading = false, violations = fakeViolations()) }; return }
        // Unlike the other tab fetches, this one raises its own loading flag, so the flag rises
        // whether the call comes from a refresh or elsewhere.
        setStateOnMain { copy(violationsLoading = true) }
        // The request takes no paging or filter arguments.
        val response = TracearrAPI.getViolations()
        // A missing body or data list becomes an empty list.
        if (response.isSuccessful) { val violationList = response.body()?.data ?: emptyList(); setStateOnMain { copy(isError = false, violationsLoading = false, violations = violationList) } }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true, violationsLoading = false) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true, violationsLoading = false) } }
    }

    /**
     * Loads activity charts for a period string such as "week" and turns the response into
     * chart-ready labels and counts.
     */
    suspend fun fetchActivity(period: String = "week") {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            // The sample data echoes the requested period. The flag passed is the value from
            // before this call, as on the network path.
            setStateOnMain { copy(isError = false, activityData = fakeActivityData(period), activityHasAnimatedOnce = this@TracearrViewModel.activityHasAnimatedOnce) }
            // Set after the state write, so only the first publish carries false.
            activityHasAnimatedOnce = true
            // Returns before any network call.
            return
        }
        // The period string is passed to the server unchanged.
        val response = TracearrAPI.getActivity(period)
        if (response.isSuccessful) {
            // A successful response with no body returns without touching state; activityData
            // stays as it was, which is null after a period change.
            val body = response.body() ?: return
            // US locale keeps the month abbreviation in English on every device. "2026-03-14"
            // formats as "Mar 14"; a date that does not parse falls back to its first five
            // characters.
            val dayFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US)
            // A lookup from hour to count. If the response repeats an hour, the last entry wins.
            val hourCounts = body.byHourOfDay.associate { it.hour to it.count }
            // Hours always yield 24 buckets labelled 12am to 11pm, so 0 gives "12am" and 13 gives
            // "1pm". Hours absent from the response count as 0. Days of week are sorted into week
            // order by their day number, Sunday (0) first.
            val viewData = ActivityViewData(
                body.period,
                body.plays.map { p -> val l1 = try { LocalDate.parse(p.date.take(10)).format(dayFormatter) } catch (e: Exception) { p.date.take(5) }; Pair(l1, p.count) },
                body.concurrent.map { c -> val l2 = try { LocalDate.parse(c.date.take(10)).format(dayFormatter) } catch (e: Exception) { c.date.take(5) }; ActivityConcurrentPoint(l2, c.total, c.direct, c.directStream, c.transcode) },
                body.byDayOfWeek.sortedBy { d -> d.day }.map { dw -> Pair(dw.name, dw.count) },
                (0..23).map { h -> val l3 = when { h == 0 -> "12am"; h < 12 -> "${h}am"; h == 12 -> "12pm"; else -> "${h - 12}pm" }; Pair(l3, hourCounts[h] ?: 0) },
                body.platforms.map { p -> Pair(p.platform, p.count) },
                body.quality.directPlay,
                body.quality.directStream,
                body.quality.transcode,
                body.quality.directPlayPercent,
                body.quality.directStreamPercent,
                body.quality.transcodePercent
            )
            // Publishes the chart data with the flag's value from before this call, so only the
            // first activity result of this view model carries false.
            setStateOnMain { copy(isError = false, activityData = viewData, activityHasAnimatedOnce = this@TracearrViewModel.activityHasAnimatedOnce) }
            // From here on every publish carries true, whatever the period.
            activityHasAnimatedOnce = true
        }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    /**
     * Loads the user list and turns each entry into a UserItem row.
     */
    suspend fun fetchUsers() {
        // A locked license publishes the four sample users with no network call.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, users = fakeUsers()) }; return }
        // The request takes no paging arguments.
        val response = TracearrAPI.getUsers()
        if (response.isSuccessful) {
            // Expects a body on success; the !! throws when there is none. Handles get an "@"
            // prefix. Trust scores from 80 to 100 map to TrustLevel.Trusted, 50 to 79 to Caution,
            // and anything else, including values above 100 or below 0, to Untrusted, so 95, 68
            // and 42 give Trusted, Caution and Untrusted. Last activity is shown relative and also
            // passed raw, with "" when it is missing. The server name fills two arguments. The
            // thumb URL always gets baseUrl prefixed, while the avatar is kept as is when it
            // contains "plex".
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
            // The mapped list replaces the old one whole.
            setStateOnMain { copy(isError = false, users = userList) }
        }
        else if (response.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    /**
     * Loads the first two history pages, merges them and derives both the rows and the summary
     * stats from the combined list.
     */
    suspend fun fetchHistory() {
        // A locked license publishes the ten sample rows and their matching stats.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) { setStateOnMain { copy(isError = false, historyItems = fakeHistoryItems(), historyStats = fakeHistoryStats()) }; return }
        // A null filter passes null for the media type.
        val mediaTypeParam = viewState.value.selectedHistoryMediaType?.name
        // Both pages are requested concurrently. Inside coroutineScope, an exception from either
        // request cancels the other and propagates, so neither page is used.
        val results = coroutineScope { listOf(async { TracearrAPI.getHistory(1, mediaTypeParam) }, async { TracearrAPI.getHistory(2, mediaTypeParam) }).awaitAll() }
        // results keeps the order of the list passed to awaitAll, so index 0 is always page 1.
        val res1 = results[0]
        val res2 = results[1]
        // Page 1 alone decides the outcome. Page 2 is appended only when it also succeeds; if it
        // fails, page 1 is shown by itself with no error.
        if (res1.isSuccessful) {
            // Copied into a mutable list so page 2 can be appended.
            val allData = res1.body()!!.data.toMutableList()
            if (res2.isSuccessful) allData.addAll(res2.body()!!.data)
            // Rows keep server order: page 1 first, then page 2.
            val mapped = allData.map { session ->
                val (datePart, timePart) = formatIsoTimestampWithOrdinal(session.startedAt).split("|")
                // Progress is progressMs over totalDurationMs. For example, 1512000 of 10800000
                // gives 0.14. A missing or zero duration divides by 0f, giving Infinity, or NaN
                // when progress is also 0.
                val percent = (session.progressMs?.toFloat() ?: 0f) / (session.totalDurationMs?.toFloat() ?: 0f)
                // Builds one history row. The date and time come from splitting
                // formatIsoTimestampWithOrdinal on "|". Status is Watched when the server says
                // watched or percent is at least 0.85, then Engaged from 0.5, Sampled from 0.2 and
                // Abandoned below 0.2. A NaN percent fails every comparison and lands on None, and
                // Infinity counts as Watched. Episodes read "S%01d E%02d • title", so season 1
                // episode 3 gives "S1 E03 • Long, Long Time". Progress text is the rounded
                // percentage, so 0.14 gives "14%"; it is empty for 0, negative, NaN or infinite
                // values. A missing play duration shows "0".
                HistoryItem(
                    session.id,
                    datePart,
                    timePart,
                    HistoryUser(session.user.username.take(2).uppercase(), session.user.username, if (session.user.avatarUrl?.contains("plex") == true) session.user.avatarUrl else "${TracearrAPI.baseUrl}${session.user.avatarUrl}"),
                    "${TracearrAPI.baseUrl}${session.posterUrl}",
                    session.mediaType ?: MediaType.movie,
                    when (session.mediaType ?: MediaType.movie) { MediaType.episode -> session.showTitle ?: session.mediaTitle; else -> session.mediaTitle },
                    when (session.mediaType ?: MediaType.movie) { MediaType.episode -> String.format("S%01d E%02d", session.seasonNumber ?: 0, session.episodeNumber ?: 0) + " • " + session.mediaTitle; MediaType.track -> listOfNotNull(session.artistName, session.albumName).joinToString(" - "); else -> session.year?.toString() ?: "" },
                    when { session.watched || percent >= 0.85f -> WatchStatus.Watched; percent >= 0.5f -> WatchStatus.Engaged; percent >= 0.2f -> WatchStatus.Sampled; percent < 0.2f -> WatchStatus.Abandoned; else -> WatchStatus.None },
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
            // Counts rows across both pages.
            val totalPlays = allData.size
            // Sums totalDurationMs, treating a missing value as 0.
            val totalMs = allData.sumOf { it.totalDurationMs ?: 0 }
            // Distinct users are counted by username and distinct titles by mediaTitle. For
            // episodes that is the episode title, so two episodes of one show count as two titles.
            val stats = HistoryStats(totalPlays, totalMs.toLong().toDurationString(), allData.map { it.user.username }.distinct().size, allData.map { it.mediaTitle }.distinct().size)
            // Rows and stats are published together so the header always matches the list.
            setStateOnMain { copy(isError = false, historyItems = mapped, historyStats = stats) }
        }
        else if (res1.code() == 401) setStateOnMain { copy(isError = false, isUnauthorized = true) }
        else { ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Tracearr request failed — ${ULogger.errorBodyOf(res1)}", UniversalLoggingItem.Severity.Error); setStateOnMain { copy(isError = true) } }
    }

    /**
     * Opens the detail view for one user. The selection and loading flag are set at once, then the
     * stats, sessions and devices are filled in.
     */
    fun fetchUserDetail(user: UserItem) {
        // Clears the previous user's stats, sessions and devices first, so they never show under
        // the new user.
        setState { copy(selectedUser = user, userDetailLoading = true, userDetailStats = null, userDetailData = emptyList(), userDetailDevices = emptyList()) }
        // A locked license fills the view at once from the sample functions and skips the network.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tracearr)) {
            // The same rows as the history tab's sample list.
            val historyItems = fakeHistoryItems()
            // Written with setState on the calling thread, since no coroutine is involved on this
            // path.
            setState { copy(userDetailLoading = false, userDetailStats = fakeUserStats(), userDetailData = historyItems, userDetailDevices = fakeUserDevices()) }
            // Returns before loadUserDetail is started.
            return
        }
        // An unreachable server ends the loading with no stats or sessions, as a failed response does.
        viewModelScope.launch(Dispatchers.IO) { try { loadUserDetail(user) } catch (e: java.io.IOException) { setStateOnMain { copy(userDetailLoading = false) } } }
    }
}

// ── Fake data ──

internal fun fakeActiveStreams(): List<NowPlayingStream> {
    // A sample episode stream built positionally. Its 2538000 ms progress and 3480000 ms duration
    // are the numbers the first card below is drawn from.
    val stream1 = StreamV2(
        "fake-stream-1", "fake-server", "Main Plex", null, "JohnSmith", null, null, "Ozymandias",
        MediaType.episode, "Breaking Bad", 5, 14, 2013, null, null, null, null,
        "https://image.tmdb.org/t/p/w500/ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg", 3480000,
        StreamState.playing, 2538000, "2026-03-20T20:05:00Z", false,
        DecisionType.directplay, DecisionType.directplay, 8500,
        "h264", "ac3", 6, 1920, 1080,
        SourceVideoDetails(8000.0, "23.976 fps", "SDR", 1.778, "High", "4.0", "bt709", 8.0),
        SourceAudioDetails(384.0, "5.1(side)", "English", 48000.0),
        null, null, null, null, null,
        SubtitleInfo("copy", "ass", "English", false),
        "1080p", "H.264", "AC3 5.1", "5.1", null, null,
        "Samsung Galaxy S24", "Plex for Android", "Plex for Android", "Android",
    )
    // A sample transcoded movie stream whose transcode details include hardware acceleration and
    // two transcode reasons.
    val stream2 = StreamV2(
        "fake-stream-2", "fake-server", "Main Plex", null, "SarahC", null, null, "Inception",
        MediaType.movie, null, null, null, 2010, null, null, null, null,
        "https://image.tmdb.org/t/p/w500/xlaY2zyzMfkhk0HSC5VUwzoZPU1.jpg", 6540000,
        StreamState.playing, 4365000, "2026-03-20T19:00:00Z", true,
        DecisionType.transcode, DecisionType.copy, 4000,
        "hevc", "dts", 6, 1920, 1080,
        SourceVideoDetails(15000.0, "23.976 fps", "SDR", 2.39, "Main", "5.0", "bt709", 8.0),
        SourceAudioDetails(1509.0, "5.1", "English", 48000.0),
        "h264", "aac",
        StreamVideoDetails(4000.0, 1920.0, 1080.0, "23.976 fps", "SDR"),
        StreamAudioDetails(192.0, 2.0, "English"),
        TranscodeInfo(DecisionType.copy, "mkv", "mkv", true, "NVIDIA QuickSync", null, 1.8, false,
            listOf("Codec not supported (HEVC → H.264)", "Audio not supported (DTS → AAC)")),
        null,
        "1080p", "HEVC", "DTS 5.1", "5.1", "H.264", "AAC 2.0",
        "Apple TV 4K", "Plex", "Plex", "tvOS",
    )
    // These cards are written by hand rather than passed through the mapping in
    // fetchActiveStreams. Their elapsed texts equal formatMillis of the progress, "42:18" for
    // 2538000 and "1:12:45" for 4365000, and their fractions 0.73 and 0.67 match progress over
    // duration.
    return listOf(
        NowPlayingStream(
            "fake-stream-1", "https://image.tmdb.org/t/p/w500/ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
            "Breaking Bad", "S05 E14 • Ozymandias", "42:18", "-15:30", 0.73f,
            StreamUser("JS", "JohnSmith"), false, false, "Local Network", "1080p",
            StreamState.playing, null, 2538000L, 3480000L, stream1,
        ),
        NowPlayingStream(
            "fake-stream-2", "https://image.tmdb.org/t/p/w500/xlaY2zyzMfkhk0HSC5VUwzoZPU1.jpg",
            "Inception", "2010", "1:12:45", "-36:15", 0.67f,
            StreamUser("SC", "SarahC"), true, false, "Remote", "1080p",
            StreamState.playing, null, 4365000L, 6540000L, stream2,
        ),
    )
}

/**
 * Sample activity in the same label formats fetchActivity produces, "Mar 14" and "12am" to "11pm",
 * with timeWindow echoed as the period. The daily plays sum to 112, the same as the quality counts
 * 78 + 12 + 22, and the percentages 70, 11 and 19 sum to 100.
 */
internal fun fakeActivityData(timeWindow: String = "week"): ActivityViewData = ActivityViewData(
    timeWindow,
    listOf("Mar 14" to 12, "Mar 15" to 8, "Mar 16" to 23, "Mar 17" to 18, "Mar 18" to 6, "Mar 19" to 31, "Mar 20" to 14),
    listOf(
        ActivityConcurrentPoint("Mar 14", 3, 2, 0, 1),
        ActivityConcurrentPoint("Mar 15", 2, 1, 1, 0),
        ActivityConcurrentPoint("Mar 16", 5, 3, 1, 1),
        ActivityConcurrentPoint("Mar 17", 4, 2, 1, 1),
        ActivityConcurrentPoint("Mar 18", 2, 2, 0, 0),
        ActivityConcurrentPoint("Mar 19", 6, 4, 1, 1),
        ActivityConcurrentPoint("Mar 20", 3, 2, 0, 1)),
    listOf("Sun" to 14, "Mon" to 22, "Tue" to 18, "Wed" to 31, "Thu" to 19, "Fri" to 28, "Sat" to 38),
    listOf("12am" to 1, "1am" to 0, "2am" to 0, "3am" to 0, "4am" to 0, "5am" to 0, "6am" to 1, "7am" to 2, "8am" to 5, "9am" to 7, "10am" to 4, "11am" to 6, "12pm" to 8, "1pm" to 9, "2pm" to 7, "3pm" to 6, "4pm" to 8, "5pm" to 10, "6pm" to 14, "7pm" to 18, "8pm" to 22, "9pm" to 25, "10pm" to 19, "11pm" to 12),
    listOf("Plex for Android" to 42, "Plex Web" to 31, "Apple TV" to 24, "Roku" to 15, "Xbox" to 8),
    78,
    12,
    22,
    70,
    11,
    19,
)

/**
 * Sample device rows, already in descending play order (32, 11, 5) as deriveUserDevices returns
 * them.
 */
internal fun fakeUserDevices(): List<UserDeviceSummary> = listOf(
    UserDeviceSummary("SHIELD Android TV", "Android TV", 32, "1 day ago"),
    UserDeviceSummary("Galaxy S25 Ultra", "Android", 11, "17 days ago"),
    UserDeviceSummary("Chrome", "Chrome", 5, "about 2 months ago"),
)

/**
 * Sample user stats. Each recent play is 4,500,000 ms, which is 75 minutes, so the last 30 days
 * give 108,000,000 ms (30 h) and the last 7 give 27,000,000 ms (7.5 h); all time is 1,695,600,000
 * ms, which is 471 h.
 */
internal fun fakeUserStats(): UserStatsResponseV2 = UserStatsResponseV2(
    userId = "fake-user",
    windows = UserStatsWindowsV2(
        allTime = UserStatWindowV2(plays = 378, watchTimeMs = 1_695_600_000L),
        last30 = UserStatWindowV2(plays = 24, watchTimeMs = 24 * 4_500_000L),
        last7 = UserStatWindowV2(plays = 6, watchTimeMs = 6 * 4_500_000L),
    ),
    topGenres = listOf(
        UserGenreV2(genre = "Drama", plays = 96),
        UserGenreV2(genre = "Sci-Fi", plays = 74),
        UserGenreV2(genre = "Comedy", plays = 61),
        UserGenreV2(genre = "Action", plays = 52),
        UserGenreV2(genre = "Documentary", plays = 33),
    ),
)

/**
 * 10 plays and 4 users, the count of rows in fakeHistoryItems and of their distinct usernames.
 */
internal fun fakeHistoryStats(): HistoryStats = HistoryStats(10, "24h 18m", 4, 9)

/**
 * Arguments follow fetchTodayStats: 3 alerts, 47 plays, 12.5 watch hours and 4 active users.
 */
internal fun fakeTodayStats(): TodayStats = TodayStats(3, 47, 12.5, 4)

/**
 * The trust scores sit in the bands fetchUsers applies: 95 and 88 are Trusted, 68 is Caution and
 * 42 is Untrusted.
 */
internal fun fakeUsers(): List<UserItem> = listOf(
    UserItem("fake-user-1", "John Smith", "@johnsmith", 95, TrustLevel.Trusted, "Local", "about 2 hours ago",
        "admin", 0, 142, "2023-01-15T00:00:00Z", "2026-03-20T10:00:00Z"),
    UserItem("fake-user-2", "Sarah Connor", "@sarahc", 68, TrustLevel.Caution, "Remote", "about 5 hours ago",
        "member", 1, 38, "2023-06-20T00:00:00Z", "2026-03-20T07:00:00Z"),
    UserItem("fake-user-3", "Alex Johnson", "@alexj", 88, TrustLevel.Trusted, "Local", "3 days ago",
        "member", 0, 67, "2023-09-05T00:00:00Z", "2026-03-17T14:00:00Z"),
    UserItem("fake-user-4", "Mike Davis", "@miked", 42, TrustLevel.Untrusted, "Remote", "6 days ago",
        "member", 3, 15, "2024-02-10T00:00:00Z", "2026-03-14T20:00:00Z"),
)

/**
 * Three sample violations, one each at high, warning and low severity, tied to user ids that also
 * appear in fakeUsers.
 */
internal fun fakeViolations(): List<Violation> = listOf(
    Violation("fake-v-1", "fake-server", "Main Plex", ViolationSeverity.high, false, emptyMap(),
        "2026-03-29T10:15:00Z",
        ViolationRule("rule-1", "concurrent_streams", "Max 2 concurrent streams"),
        ViolationUser("fake-user-1", "JohnSmith", null, null)),
    Violation("fake-v-2", "fake-server", "Main Plex", ViolationSeverity.warning, true, emptyMap(),
        "2026-03-28T22:45:00Z",
        ViolationRule("rule-2", "bandwidth_limit", "Max 50 Mbps bandwidth"),
        ViolationUser("fake-user-2", "SarahC", null, null)),
    Violation("fake-v-3", "fake-server", "Main Plex", ViolationSeverity.low, false, emptyMap(),
        "2026-03-27T08:30:00Z",
        ViolationRule("rule-3", "transcode_limit", "No 4K transcoding"),
        ViolationUser("fake-user-4", "MikeD", null, null)),
)

/**
 * Ten sample history rows covering movies and episodes, direct play and transcode, and each watch
 * status. Each status agrees with the fetchHistory thresholds for its fraction: 0.62 is Engaged,
 * 0.35 is Sampled, 0.14 is Abandoned, and 0.92 and above are Watched.
 */
internal fun fakeHistoryItems(): List<HistoryItem> {
    // Shared prefix for the sample poster paths.
    val w = "https://image.tmdb.org/t/p/w500/"
    // Rows are newest first, the order the history list shows them in.
    return listOf(
        // ── Movie · Direct Play · Watched ──
        HistoryItem(
            id = "fake-h-1", dateSegment = "Mar 20th", timeSegment = "9:05 PM",
            user = HistoryUser("JS", "JohnSmith"),
            posterUrl = "${w}yQvGrMoipbRoddT0ZR8tPoR7NfX.jpg",
            mediaType = MediaType.movie, title = "Interstellar", year = "2014",
            watchStatus = WatchStatus.Watched, player = "Plex for Android",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "2h 49m",
            progressFraction = 0.95f, progressText = "95%",
            sessionHistory = SessionHistory(
                id = "fake-h-1", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.movie, mediaTitle = "Interstellar",
                year = 2014, posterUrl = "${w}yQvGrMoipbRoddT0ZR8tPoR7NfX.jpg",
                totalDurationMs = 10140000L, durationMs = 9633000, pausedDurationMs = 10140000,
                startedAt = "2026-03-20T21:05:00Z", stoppedAt = "2026-03-20T23:54:33Z",
                watched = true, segmentCount = 1,
                device = "Samsung Galaxy S24", player = "Plex for Android", product = "Plex for Android", platform = "Android", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 9200, videoCodec = "h264", audioCodec = "ac3", audioChannels = 6,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 8800.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 2.39, profile = "High", level = "4.1", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 384.0, channelLayout = "5.1(side)", language = "English", sampleRate = 48000.0),
                streamSubtitleInfo = SubtitleInfo(action = "copy", codec = "srt", language = "English", forced = false),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AC3 5.1", mediaAudioChannelsLabel = "5.1",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-1", "JohnSmith", null, null)),
        ),
        // ── TV Episode · Transcode · Watched ──
        HistoryItem(
            id = "fake-h-2", dateSegment = "Mar 20th", timeSegment = "7:30 PM",
            user = HistoryUser("SC", "SarahC"),
            posterUrl = "${w}dmo6TYuuJgaYinXBPjrgG9mB5od.jpg",
            mediaType = MediaType.episode, title = "The Last of Us", year = "S1 E03 • Long, Long Time",
            watchStatus = WatchStatus.Watched, player = "Apple TV",
            playbackMethod = PlaybackMethod.Transcode, duration = "1h 16m",
            progressFraction = 1f, progressText = "100%",
            sessionHistory = SessionHistory(
                id = "fake-h-2", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "Long, Long Time",
                showTitle = "The Last of Us", seasonNumber = 1, episodeNumber = 3, year = 2023,
                posterUrl = "${w}dmo6TYuuJgaYinXBPjrgG9mB5od.jpg",
                totalDurationMs = 4560000L, durationMs = 4560000, pausedDurationMs = 4560000,
                startedAt = "2026-03-20T19:30:00Z", stoppedAt = "2026-03-20T20:46:00Z",
                watched = true, segmentCount = 2,
                device = "Apple TV 4K", player = "Plex", product = "Plex", platform = "tvOS", isTranscode = true,
                videoDecision = DecisionType.transcode, audioDecision = DecisionType.transcode,
                bitrate = 4000, videoCodec = "hevc", audioCodec = "dts", audioChannels = 6,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 12000.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "Main", level = "5.1", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 1509.0, channelLayout = "5.1", language = "English", sampleRate = 48000.0),
                streamVideoCodec = "h264", streamAudioCodec = "aac",
                streamVideoDetails = StreamVideoDetails(bitrate = 4000.0, width = 1920.0, height = 1080.0, framerate = "23.976 fps", dynamicRange = "SDR"),
                streamAudioDetails = StreamAudioDetails(bitrate = 192.0, channels = 2.0, language = "English"),
                transcodeInfo = TranscodeInfo(DecisionType.copy, "mkv", "mkv", true, "NVIDIA QuickSync", null, 2.1, false,
                    listOf("Codec not supported (HEVC → H.264)", "Audio not supported (DTS → AAC)")),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "HEVC",
                mediaAudioCodecLabel = "DTS 5.1", mediaAudioChannelsLabel = "5.1",
                streamVideoResolutionLabel = "H.264", streamAudioCodecLabel = "AAC 2.0",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-2", "SarahC", null, null)),
        ),
        // ── TV Episode · Direct Play · Watched ──
        HistoryItem(
            id = "fake-h-3", dateSegment = "Mar 19th", timeSegment = "10:15 PM",
            user = HistoryUser("JS", "JohnSmith"),
            posterUrl = "${w}ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
            mediaType = MediaType.episode, title = "Breaking Bad", year = "S5 E14 • Ozymandias",
            watchStatus = WatchStatus.Watched, player = "Plex Web",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "47m",
            progressFraction = 0.98f, progressText = "98%",
            sessionHistory = SessionHistory(
                id = "fake-h-3", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "Ozymandias",
                showTitle = "Breaking Bad", seasonNumber = 5, episodeNumber = 14, year = 2013,
                posterUrl = "${w}ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
                totalDurationMs = 2820000L, durationMs = 2763600, pausedDurationMs = 2820000,
                startedAt = "2026-03-19T22:15:00Z", stoppedAt = "2026-03-19T23:02:00Z",
                watched = true, segmentCount = 1,
                device = "Desktop PC", player = "Plex Web", product = "Plex Web", platform = "Chrome", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 5500, videoCodec = "h264", audioCodec = "ac3", audioChannels = 6,
                videoWidth = 1280, videoHeight = 720,
                sourceVideoDetails = SourceVideoDetails(bitrate = 5100.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "High", level = "4.0", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 384.0, channelLayout = "5.1(side)", language = "English", sampleRate = 48000.0),
                mediaResolutionLabel = "720p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AC3 5.1", mediaAudioChannelsLabel = "5.1",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-1", "JohnSmith", null, null)),
        ),
        // ── TV Episode · Direct Play · Watched (another ep) ──
        HistoryItem(
            id = "fake-h-4", dateSegment = "Mar 19th", timeSegment = "8:00 PM",
            user = HistoryUser("JS", "JohnSmith"),
            posterUrl = "${w}ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
            mediaType = MediaType.episode, title = "Breaking Bad", year = "S5 E13 • To'hajiilee",
            watchStatus = WatchStatus.Watched, player = "Plex Web",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "48m",
            progressFraction = 1f, progressText = "100%",
            sessionHistory = SessionHistory(
                id = "fake-h-4", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "To'hajiilee",
                showTitle = "Breaking Bad", seasonNumber = 5, episodeNumber = 13, year = 2013,
                posterUrl = "${w}ztkUQFLlC19CCMYHW9o1zWhJRNq.jpg",
                totalDurationMs = 2880000L, durationMs = 2880000, pausedDurationMs = 2880000,
                startedAt = "2026-03-19T20:00:00Z", stoppedAt = "2026-03-19T20:48:00Z",
                watched = true, segmentCount = 1,
                device = "Desktop PC", player = "Plex Web", product = "Plex Web", platform = "Chrome", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 5500, videoCodec = "h264", audioCodec = "ac3", audioChannels = 6,
                videoWidth = 1280, videoHeight = 720,
                sourceVideoDetails = SourceVideoDetails(bitrate = 5100.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "High", level = "4.0", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 384.0, channelLayout = "5.1(side)", language = "English", sampleRate = 48000.0),
                mediaResolutionLabel = "720p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AC3 5.1", mediaAudioChannelsLabel = "5.1",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-1", "JohnSmith", null, null)),
        ),
        // ── Movie · Direct Play · Engaged ──
        HistoryItem(
            id = "fake-h-5", dateSegment = "Mar 18th", timeSegment = "9:45 PM",
            user = HistoryUser("AJ", "AlexJ"),
            posterUrl = "${w}qJ2tW6WMUDux911r6m7haRef0WH.jpg",
            mediaType = MediaType.movie, title = "The Dark Knight", year = "2008",
            watchStatus = WatchStatus.Engaged, player = "Roku",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "2h 32m",
            progressFraction = 0.62f, progressText = "62%",
            sessionHistory = SessionHistory(
                id = "fake-h-5", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.movie, mediaTitle = "The Dark Knight",
                year = 2008, posterUrl = "${w}qJ2tW6WMUDux911r6m7haRef0WH.jpg",
                totalDurationMs = 5640000L, durationMs = 3496800, pausedDurationMs = 9120000,
                startedAt = "2026-03-18T21:45:00Z", stoppedAt = "2026-03-18T22:43:18Z",
                watched = false, segmentCount = 1,
                device = "Roku Streaming Stick+", player = "Plex for Roku", product = "Plex for Roku", platform = "Roku", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 10500, videoCodec = "h264", audioCodec = "ac3", audioChannels = 6,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 10000.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 2.39, profile = "High", level = "4.1", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 448.0, channelLayout = "5.1(side)", language = "English", sampleRate = 48000.0),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AC3 5.1", mediaAudioChannelsLabel = "5.1",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-3", "AlexJ", null, null)),
        ),
        // ── TV Episode · Transcode · Watched ──
        HistoryItem(
            id = "fake-h-6", dateSegment = "Mar 18th", timeSegment = "7:00 PM",
            user = HistoryUser("SC", "SarahC"),
            posterUrl = "${w}z0XiwdrCQ9yVIr4O0pxzaAYRxdW.jpg",
            mediaType = MediaType.episode, title = "Succession", year = "S3 E05 • Retired Janitors of Idaho",
            watchStatus = WatchStatus.Watched, player = "Apple TV",
            playbackMethod = PlaybackMethod.Transcode, duration = "58m",
            progressFraction = 0.97f, progressText = "97%",
            sessionHistory = SessionHistory(
                id = "fake-h-6", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "Retired Janitors of Idaho",
                showTitle = "Succession", seasonNumber = 3, episodeNumber = 5, year = 2021,
                posterUrl = "${w}z0XiwdrCQ9yVIr4O0pxzaAYRxdW.jpg",
                totalDurationMs = 3480000L, durationMs = 3375600, pausedDurationMs = 3480000,
                startedAt = "2026-03-18T19:00:00Z", stoppedAt = "2026-03-18T19:58:00Z",
                watched = true, segmentCount = 1,
                device = "Apple TV 4K", player = "Plex", product = "Plex", platform = "tvOS", isTranscode = true,
                videoDecision = DecisionType.transcode, audioDecision = DecisionType.transcode,
                bitrate = 3500, videoCodec = "hevc", audioCodec = "ac3", audioChannels = 6,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 8000.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "Main", level = "5.0", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 384.0, channelLayout = "5.1(side)", language = "English", sampleRate = 48000.0),
                streamVideoCodec = "h264", streamAudioCodec = "aac",
                streamVideoDetails = StreamVideoDetails(bitrate = 3500.0, width = 1920.0, height = 1080.0, framerate = "23.976 fps", dynamicRange = "SDR"),
                streamAudioDetails = StreamAudioDetails(bitrate = 160.0, channels = 2.0, language = "English"),
                transcodeInfo = TranscodeInfo(DecisionType.copy, "mkv", "mkv", true, "NVIDIA QuickSync", null, 1.9, false,
                    listOf("Codec not supported (HEVC → H.264)", "Audio not supported (AC3 → AAC)")),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "HEVC",
                mediaAudioCodecLabel = "AC3 5.1", mediaAudioChannelsLabel = "5.1",
                streamVideoResolutionLabel = "H.264", streamAudioCodecLabel = "AAC 2.0",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-2", "SarahC", null, null)),
        ),
        // ── Movie · Transcode · Abandoned (early quit, 4K HDR) ──
        HistoryItem(
            id = "fake-h-7", dateSegment = "Mar 17th", timeSegment = "11:00 PM",
            user = HistoryUser("MD", "MikeD"),
            posterUrl = "${w}8Gxv8gSFCU0XGDykEGv7zR1n2ua.jpg",
            mediaType = MediaType.movie, title = "Oppenheimer", year = "2023",
            watchStatus = WatchStatus.Abandoned, player = "Plex Web",
            playbackMethod = PlaybackMethod.Transcode, duration = "3h 0m",
            progressFraction = 0.14f, progressText = "14%",
            sessionHistory = SessionHistory(
                id = "fake-h-7", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.movie, mediaTitle = "Oppenheimer",
                year = 2023, posterUrl = "${w}8Gxv8gSFCU0XGDykEGv7zR1n2ua.jpg",
                totalDurationMs = 10800000L, durationMs = 1512000, pausedDurationMs = 10800000,
                startedAt = "2026-03-17T23:00:00Z", stoppedAt = "2026-03-17T23:25:12Z",
                watched = false, segmentCount = 1,
                device = "Desktop PC", player = "Plex Web", product = "Plex Web", platform = "Firefox", isTranscode = true,
                videoDecision = DecisionType.transcode, audioDecision = DecisionType.transcode,
                bitrate = 8000, videoCodec = "hevc", audioCodec = "truehd", audioChannels = 8,
                videoWidth = 3840, videoHeight = 2160,
                sourceVideoDetails = SourceVideoDetails(bitrate = 35000.0, framerate = "23.976 fps", dynamicRange = "HDR", aspectRatio = 1.43, profile = "Main 10", level = "5.1", colorPrimaries = "bt2020nc", bitDepth = 10.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 4608.0, channelLayout = "7.1", language = "English", sampleRate = 48000.0),
                streamVideoCodec = "h264", streamAudioCodec = "aac",
                streamVideoDetails = StreamVideoDetails(bitrate = 8000.0, width = 1920.0, height = 1080.0, framerate = "23.976 fps", dynamicRange = "SDR"),
                streamAudioDetails = StreamAudioDetails(bitrate = 192.0, channels = 2.0, language = "English"),
                transcodeInfo = TranscodeInfo(DecisionType.transcode, "mkv", "mkv", true, "NVIDIA QuickSync", null, 1.3, false,
                    listOf("4K → 1080p downscale", "Codec not supported (HEVC → H.264)", "Audio not supported (TrueHD → AAC)")),
                mediaResolutionLabel = "4K", mediaVideoCodecLabel = "HEVC",
                mediaAudioCodecLabel = "TrueHD 7.1", mediaAudioChannelsLabel = "7.1",
                streamVideoResolutionLabel = "H.264", streamAudioCodecLabel = "AAC 2.0",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-4", "MikeD", null, null)),
        ),
        // ── TV Episode · Direct Play · Watched ──
        HistoryItem(
            id = "fake-h-8", dateSegment = "Mar 17th", timeSegment = "8:30 PM",
            user = HistoryUser("JS", "JohnSmith"),
            posterUrl = "${w}7QMsOTMUswlwxJP0rTTZfmz2tX2.jpg",
            mediaType = MediaType.episode, title = "House of the Dragon", year = "S2 E01 • A Son for a Son",
            watchStatus = WatchStatus.Watched, player = "Plex for Android",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "1h 5m",
            progressFraction = 0.92f, progressText = "92%",
            sessionHistory = SessionHistory(
                id = "fake-h-8", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "A Son for a Son",
                showTitle = "House of the Dragon", seasonNumber = 2, episodeNumber = 1, year = 2024,
                posterUrl = "${w}7QMsOTMUswlwxJP0rTTZfmz2tX2.jpg",
                totalDurationMs = 3900000L, durationMs = 3588000, pausedDurationMs = 3900000,
                startedAt = "2026-03-17T20:30:00Z", stoppedAt = "2026-03-17T21:35:00Z",
                watched = true, segmentCount = 1,
                device = "Samsung Galaxy S24", player = "Plex for Android", product = "Plex for Android", platform = "Android", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 8000, videoCodec = "h264", audioCodec = "aac", audioChannels = 6,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 7600.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "High", level = "4.1", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 320.0, channelLayout = "5.1", language = "English", sampleRate = 48000.0),
                streamSubtitleInfo = SubtitleInfo(action = "copy", codec = "srt", language = "English", forced = false),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AAC 5.1", mediaAudioChannelsLabel = "5.1",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-1", "JohnSmith", null, null)),
        ),
        // ── Movie · Direct Play · Watched (foreign film) ──
        HistoryItem(
            id = "fake-h-9", dateSegment = "Mar 16th", timeSegment = "9:00 PM",
            user = HistoryUser("SC", "SarahC"),
            posterUrl = "${w}k3waqVXSnvCZWfJYNtdamTgTtTA.jpg",
            mediaType = MediaType.movie, title = "Past Lives", year = "2023",
            watchStatus = WatchStatus.Watched, player = "Apple TV",
            playbackMethod = PlaybackMethod.DirectPlay, duration = "1h 46m",
            progressFraction = 1f, progressText = "100%",
            sessionHistory = SessionHistory(
                id = "fake-h-9", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.movie, mediaTitle = "Past Lives",
                year = 2023, posterUrl = "${w}k3waqVXSnvCZWfJYNtdamTgTtTA.jpg",
                totalDurationMs = 6360000L, durationMs = 6360000, pausedDurationMs = 6360000,
                startedAt = "2026-03-16T21:00:00Z", stoppedAt = "2026-03-16T22:46:00Z",
                watched = true, segmentCount = 1,
                device = "Apple TV 4K", player = "Plex", product = "Plex", platform = "tvOS", isTranscode = false,
                videoDecision = DecisionType.directplay, audioDecision = DecisionType.directplay,
                bitrate = 4200, videoCodec = "h264", audioCodec = "aac", audioChannels = 2,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 4000.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.85, profile = "High", level = "4.0", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 192.0, channelLayout = "stereo", language = "Korean", sampleRate = 48000.0),
                streamSubtitleInfo = SubtitleInfo(action = "copy", codec = "srt", language = "English", forced = false),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "H.264",
                mediaAudioCodecLabel = "AAC 2.0", mediaAudioChannelsLabel = "2.0",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-2", "SarahC", null, null)),
        ),
        // ── TV Episode · Transcode · Sampled ──
        HistoryItem(
            id = "fake-h-10", dateSegment = "Mar 16th", timeSegment = "7:15 PM",
            user = HistoryUser("AJ", "AlexJ"),
            posterUrl = "${w}pPHpeI2X1qEd1CS1SeyrdhZ4qnT.jpg",
            mediaType = MediaType.episode, title = "Severance", year = "S2 E08 • Sweet Vitriol",
            watchStatus = WatchStatus.Sampled, player = "Xbox",
            playbackMethod = PlaybackMethod.Transcode, duration = "43m",
            progressFraction = 0.35f, progressText = "35%",
            sessionHistory = SessionHistory(
                id = "fake-h-10", serverId = "fake-server", serverName = "Main Plex",
                state = StreamState.stopped, mediaType = MediaType.episode, mediaTitle = "Sweet Vitriol",
                showTitle = "Severance", seasonNumber = 2, episodeNumber = 8, year = 2025,
                posterUrl = "${w}pPHpeI2X1qEd1CS1SeyrdhZ4qnT.jpg",
                totalDurationMs = 2580000L, durationMs = 903000, pausedDurationMs = 2580000,
                startedAt = "2026-03-16T19:15:00Z", stoppedAt = "2026-03-16T19:30:03Z",
                watched = false, segmentCount = 1,
                device = "Xbox One S", player = "Plex for Xbox", product = "Plex for Xbox", platform = "Xbox", isTranscode = true,
                videoDecision = DecisionType.transcode, audioDecision = DecisionType.copy,
                bitrate = 3500, videoCodec = "hevc", audioCodec = "aac", audioChannels = 2,
                videoWidth = 1920, videoHeight = 1080,
                sourceVideoDetails = SourceVideoDetails(bitrate = 7000.0, framerate = "23.976 fps", dynamicRange = "SDR", aspectRatio = 1.778, profile = "Main", level = "5.0", colorPrimaries = "bt709", bitDepth = 8.0),
                sourceAudioDetails = SourceAudioDetails(bitrate = 192.0, channelLayout = "stereo", language = "English", sampleRate = 48000.0),
                streamVideoCodec = "h264", streamAudioCodec = "aac",
                streamVideoDetails = StreamVideoDetails(bitrate = 3500.0, width = 1920.0, height = 1080.0, framerate = "23.976 fps", dynamicRange = "SDR"),
                streamAudioDetails = StreamAudioDetails(bitrate = 192.0, channels = 2.0, language = "English"),
                transcodeInfo = TranscodeInfo(DecisionType.copy, "mkv", "mkv", false, null, null, 2.4, false,
                    listOf("Codec not supported (HEVC → H.264)")),
                mediaResolutionLabel = "1080p", mediaVideoCodecLabel = "HEVC",
                mediaAudioCodecLabel = "AAC 2.0", mediaAudioChannelsLabel = "2.0",
                streamVideoResolutionLabel = "H.264", streamAudioCodecLabel = "AAC 2.0",
                user = com.solvonix.nzb360.tracearr.api.HistoryUser("fake-user-3", "AlexJ", null, null)),
        ),
    )
}

// ── Formatting helpers ──

/** Formats an ISO instant as "Mar 20th|9:05 PM" in the device's time zone. */
fun formatIsoTimestampWithOrdinal(iso: String): String {
    // Parses an ISO instant such as "2026-03-20T23:30:00Z"; a string Instant.parse rejects throws
    // DateTimeParseException. The instant is shown in the device zone, so the date can shift: that
    // example reads "Mar 20th|6:30 PM" at UTC-5 and "Mar 21st|1:30 AM" at UTC+2.
    val time = Instant.parse(iso).atZone(ZoneId.systemDefault())
    // Built from the Month enum name, so "MARCH" becomes "Mar" whatever the device locale.
    val month = time.month.name.lowercase().replaceFirstChar { it.uppercase() }.take(3)
    val day = time.dayOfMonth
    // Uses the day in the device zone, so the suffix follows any date shift.
    val suffix = ordinalSuffix(day)
    time.year
    // US locale keeps the AM/PM marker in English; the hour is not zero-padded, so 9:05 stays
    // "9:05 PM".
    val clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(time)
    // Callers split on "|", which neither part can contain.
    return "$month $day$suffix|$clock"
}

/** The same for a position Tracearr answers as Int milliseconds. */
fun formatMillis(ms: Int): String = formatMillis(ms.toLong())

/**
 * Renders milliseconds as "h:mm:ss" from one hour up and "mm:ss" below it; fractions of a second
 * are dropped.
 */
fun formatMillis(ms: Long): String {
    // Integer division truncates, so 999 ms gives 0 seconds.
    val totalSeconds = ms / 1000L
    // Hours are not wrapped at 24, so 90,000,000 ms gives "25:00:00".
    val hours = totalSeconds / 3600L
    // Minutes within the hour: 4365 s leaves 765 s after the hours, which is 12 minutes.
    val minutes = totalSeconds % 3600L / 60L
    // Seconds within the minute: 4365 s gives 45, so the whole reads "1:12:45".
    val seconds = totalSeconds % 60L
    // Only the hours field decides the format; 3599999 ms is still "59:59".
    return if (hours > 0L) {
        "%d:%02d:%02d".format(hours, minutes, seconds)
    } else {
        "%02d:%02d".format(minutes, seconds)
    }
}

/**
 * Returns the English ordinal suffix for a day of the month.
 */
fun ordinalSuffix(day: Int): String {
    // 11, 12 and 13 take "th" even though they end in 1, 2 and 3.
    if (day in 11..13) return "th"
    // Only the last digit decides after that: 21 gives "st", 22 "nd", 23 "rd" and 30 "th".
    return when (day % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

// MediaHistoryEntryV2 → HistoryItem composable model
internal fun toUserHistoryItem(v: MediaHistoryEntryV2): HistoryItem {
    // The media type arrives as a string. Any value outside the five known names, including null,
    // becomes MediaType.unknown.
    val mt = when (v.mediaType) {
        "movie" -> MediaType.movie
        "episode" -> MediaType.episode
        "live" -> MediaType.live
        "track" -> MediaType.track
        "photo" -> MediaType.photo
        else -> MediaType.unknown
    }
    // A missing or unparseable start time falls back to "|", so both the date and the time become
    // empty strings.
    val timestamp = runCatching { formatIsoTimestampWithOrdinal(v.startedAt ?: "") }.getOrDefault("|")
    // Text before the first "|" is the date, such as "Mar 20th".
    val datePart = timestamp.substringBefore("|")
    // Text after it is the time, such as "9:05 PM".
    val timePart = timestamp.substringAfter("|")

    // Progress fraction from percentComplete, clamped to 0..1
    val pct = ((v.percentComplete ?: 0.0).toFloat() / 100f).coerceIn(0f, 1f)

    // The server's watched flag wins; otherwise bucket by progress.
    val ws = when {
        // The server's flag wins even at 0% progress.
        v.watched -> WatchStatus.Watched
        // With the clamp, a 100% or higher entry always lands here.
        pct >= 0.85f -> WatchStatus.Watched
        // Between 0.5 and 0.85, for example 62.5% gives 0.625.
        pct >= 0.5f -> WatchStatus.Engaged
        // Between 0.2 and 0.5.
        pct >= 0.2f -> WatchStatus.Sampled
        // Unlike fetchHistory, where zero progress counts as Abandoned, only progress above zero
        // lands here; exactly 0 falls through to None.
        pct > 0f -> WatchStatus.Abandoned
        else -> WatchStatus.None
    }

    // These entries carry no poster. The server name fills both serverName and serverId, as in
    // fetchHistory, and a missing duration shows "0s".
    return HistoryItem(
        id = v.id,
        dateSegment = datePart,
        timeSegment = timePart,
        user = HistoryUser(
            initials = (v.user?.username ?: "?").take(2).uppercase(),
            name = v.user?.username.orEmpty(),
            avatarUrl = v.user?.avatarUrl?.let { if (it.contains("plex")) it else "${TracearrAPI.baseUrl}$it" },
        ),
        posterUrl = null,
        mediaType = mt,
        title = when (mt) {
            // Episodes are titled by the show; an entry missing both titles shows "".
            MediaType.episode -> v.showTitle ?: v.mediaTitle ?: ""
            else -> v.mediaTitle ?: ""
        },
        year = when (mt) {
            // Missing season or episode numbers print as 0, and the " • title" part is left off
            // when there is no episode title, so season 2 episode 8 reads "S2 E08".
            MediaType.episode -> {
                // Season is not padded, so 10 prints as "10".
                val s = v.seasonNumber ?: 0
                // Episode is padded to two digits, so 3 prints as "03".
                val e = v.episodeNumber ?: 0
                "S%01d E%02d".format(s, e) + (v.mediaTitle?.let { " • $it" } ?: "")
            }
            // A missing year leaves the line empty.
            MediaType.movie -> v.year?.toString() ?: ""
            // Music rows show no subtitle at all.
            MediaType.track -> ""
            else -> v.year?.toString() ?: ""
        },
        watchStatus = ws,
        player = v.platform ?: "?",
        serverName = v.serverName ?: "",
        serverId = v.serverName ?: "",
        playbackMethod = if (v.isTranscode == true) PlaybackMethod.Transcode else PlaybackMethod.DirectPlay,
        duration = v.durationMs?.let { toDurationString(it) } ?: "0s",
        progressFraction = pct,
        progressText = if (pct > 0f) "%.0f%%".format(pct * 100) else "",
        tmdbId = v.tmdbId,
        showTmdbId = v.showMediaId,
    )
}

/**
 * Build per-device summary rows from a user's recent sessions. Groups by the
 * `device` field, falling back to `platform` and then "Unknown", and counts
 * plays per group.
 *
 * `lastSeen` is the relative time of the first session in the group that has a start time.
 */
internal fun deriveUserDevices(entries: List<MediaHistoryEntryV2>): List<UserDeviceSummary> {
    // The group key is the device name, falling back to the platform and then "Unknown"; a blank
    // value counts as missing. A device "  " on platform "Roku" groups under "Roku", and one with
    // neither is grouped under "Unknown". groupBy keeps the order in which keys first appear.
    val grouped = entries.groupBy { it.device?.takeIf { d -> d.isNotBlank() } ?: it.platform?.takeIf { p -> p.isNotBlank() } ?: "Unknown" }
    // Rows are sorted by play count, highest first; sortedByDescending is stable, so ties keep
    // their first-seen order.
    return grouped.map { (name, plays) ->
        UserDeviceSummary(
            deviceName = name,
            product = plays.firstNotNullOfOrNull { it.platform?.takeIf { p -> p.isNotBlank() } },
            playCount = plays.size,
            lastSeen = plays.mapNotNull { it.startedAt }.firstOrNull()?.let { toRelativeTime(it) } ?: "",
        )
    }.sortedByDescending { it.playCount }
}
