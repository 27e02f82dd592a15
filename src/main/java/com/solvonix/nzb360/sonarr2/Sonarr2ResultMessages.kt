package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

/**
 * The failure of a Sonarr call as an exception for the messages shown to the user. Only errors
 * with something to say carry a message; for the rest the message is null, so callers fall back
 * to their own text ("Couldn't ...").
 */
internal val Result.Error<*, *>.exception: Exception
    get() = Exception(
        when (error) {
            APIError.UNAUTHORIZED -> "Sonarr refused the API key or login"
            APIError.ALREADY_EXISTS -> "It exists already"
            else -> null
        }
    )
