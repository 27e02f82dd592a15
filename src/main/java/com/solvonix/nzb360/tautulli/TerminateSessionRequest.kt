/*
 * Wraps a request that asks the view's Tautulli API to end the given session with the given
 * message.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.tautulli.api.NetworkCallResponse
import com.solvonix.nzb360.tautulli.api.Session

class TerminateSessionRequest(private val view: TautulliView, private val session: Session, private val message: String) {
    suspend fun call(): NetworkCallResponse<Any?> {
        return view.tautulliAPI.terminateSession(session, message)
    }
}
