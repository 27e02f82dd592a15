package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.tracearr.api.TracearrAPI

/**
 * Looks up the avatar URL of the given Tracearr personal user.
 */
suspend fun fetchPersonalUserAvatarUrl(personalUserId: String): String? =
    TracearrAPI.getPersonalUserAvatarUrl(personalUserId)
