/*
 * Top-level wrapper whose response property holds the typed result for payload type T.
 */
package com.solvonix.nzb360.tautulli.api

data class TautulliResponse<T>(
    val response: TautulliResponseData<T>
)
