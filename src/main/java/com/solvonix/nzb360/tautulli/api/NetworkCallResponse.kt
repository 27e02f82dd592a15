/*
 * Wraps a call's result with an optional status code and message.
 */
package com.solvonix.nzb360.tautulli.api

data class NetworkCallResponse <T>(
    var statusCode: Int? = null,
    var message: String? = null,
    val returnObject: T?
)
