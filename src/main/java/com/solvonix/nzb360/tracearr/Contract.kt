package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.UserStatsResponseV2
import com.solvonix.nzb360.tracearr.api.Violation
import com.solvonix.nzb360.tracearr.composables.ActivityViewData
import com.solvonix.nzb360.tracearr.composables.HistoryItem
import com.solvonix.nzb360.tracearr.composables.HistoryStats
import unnamed.UserItem

/**
 * The custom contract for our Tracearr screen's data flow.
 */
class Contract {
    // Identifiers for our side-effects
    sealed class Effect : ViewSideEffect

    /**
     * Sealed class for all the possible actions a user can take on the UI.
     */
    sealed class Event : ViewEvent {
        /**
         * The empty companion object gives other code a place to declare extension functions and
         * values as Event.Companion members.
         */
        companion object

        object NavigateToUpgradeCenter : Event()

        object RefreshEverything : Event()

        // For background refreshes without a loading spinner
        object RefreshActiveStreamsSilently : Event()

        /**
         * UIState starts with DASHBOARD selected, before any TabSelected event arrives.
         */
        data class TabSelected(val tabType: TracearrViewModel.TabType) : Event()

        /**
         * The mediaType is nullable, and null is also the starting value of
         * selectedHistoryMediaType in UIState.
         */
        data class HistoryMediaTypeFilterChanged(val mediaType: MediaType?) : Event()

        /**
         * Both values are plain Strings, and neither is checked for emptiness here.
         */
        data class TerminateStream(val streamId: String, val reason: String) : Event()

        /**
         * This event carries the whole UserItem rather than an id, the same type UIState keeps in
         * selectedUserDetail.
         */
        data class UserSelected(val user: UserItem) : Event()

        object UserDetailDismissed : Event()

        /**
         * The period is an unchecked String. UIState starts with selectedActivityPeriod set to
         * "week", so other values take the same string form.
         */
        data class ActivityPeriodChanged(val period: String) : Event()

    }

    /**
     * Data class that holds the entire UI state for the content portion of your screen.
     */
    data class UIState(
        val selectedTab: TracearrViewModel.TabType = TracearrViewModel.TabType.DASHBOARD,
        val isError: Boolean = false,
        val isUnauthorized: Boolean = false,
        val isRefreshing: Boolean = false,
        val activeStreamsLoading: Boolean = false,
        val todayStatsLoading: Boolean = false,
        val violationsLoading: Boolean = false,

        // Data stores
        val activeStreams: List<NowPlayingStream> = emptyList(),
        val historyItems: List<HistoryItem> = emptyList(),
        val historyStats: HistoryStats? = null,
        val selectedHistoryMediaType: MediaType? = null,  // Track which media type filter is active
        val todayStats: TodayStats? = null,
        val users: List<UserItem>? = null,
        val activityData: ActivityViewData? = null,
        val activityHasAnimatedOnce: Boolean = false,
        val activityPeriod: String = "week",

        // Violations
        val violations: List<Violation> = emptyList(),

        // User detail
        val selectedUser: UserItem? = null,
        val userDetailLoading: Boolean = false,
        val userDetailStats: UserStatsResponseV2? = null,
        val userDetailData: List<HistoryItem> = emptyList(),
        val userDetailDevices: List<UserDeviceSummary> = emptyList(),
    ) : ViewState {
        // The screen reads these names; the view model writes the constructor's. A refused key
        // (isUnauthorized) shows the no-connection layout too, with its Unauthorized form.
        val isErrored: Boolean get() = isError || isUnauthorized
        val isLoadingStreams: Boolean get() = activeStreamsLoading
        val isLoadingTodayStats: Boolean get() = todayStatsLoading
        val isLoadingViolations: Boolean get() = violationsLoading
        val userList: List<UserItem>? get() = users
        val activityChartsAnimated: Boolean get() = activityHasAnimatedOnce
        val selectedActivityPeriod: String get() = activityPeriod
        val selectedUserDetail: UserItem? get() = selectedUser
        val isLoadingUserDetail: Boolean get() = userDetailLoading
        val userDetailSessions: List<HistoryItem> get() = userDetailData
    }
}
