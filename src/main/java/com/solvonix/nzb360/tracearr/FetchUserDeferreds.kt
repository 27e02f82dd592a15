/*
 * Issues per-user API calls keyed by user id: up to 50 history entries, and stats.
 */
package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.TracearrAPI
import unnamed.UserItem

internal suspend fun fetchUserHistory(user: UserItem) =
    TracearrAPI.getIdentityHistory(userId = user.id, limit = 50)

internal suspend fun fetchUserStats(user: UserItem) =
    TracearrAPI.getUserStats(userId = user.id)
