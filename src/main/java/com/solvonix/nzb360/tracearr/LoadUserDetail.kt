/*
 * Loads a user's stats and history concurrently, then publishes the stats, mapped history items
 * and devices derived from sessions in one state update.
 */
package com.solvonix.nzb360.tracearr

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.UserItem

internal suspend fun TracearrViewModel.loadUserDetail(user: UserItem) = coroutineScope {
    val fetchStats = async { fetchUserStats(user) }
    val fetchHistory = async { fetchUserHistory(user) }
    val responseStats = fetchStats.await()
    val responseHistory = fetchHistory.await()

    // A failed response gives null stats or an empty session list, so the state update still runs
    // and clears loading.
    val stats = if (responseStats.isSuccessful) responseStats.body() else null
    val userSessions = if (responseHistory.isSuccessful)
        responseHistory.body()?.data ?: emptyList() else emptyList()

    setStateOnMain {
        it.copy(
            userDetailLoading = false,
            userDetailStats = stats,
            userDetailData = userSessions.map { s -> toUserHistoryItem(s) },
            userDetailDevices = deriveUserDevices(userSessions)
        )
    }
}
