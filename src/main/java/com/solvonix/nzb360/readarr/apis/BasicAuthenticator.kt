/*
 * Answers an HTTP authentication challenge by resending the challenged request with a Basic
 * Authorization header built from the stored user and password.
 */
package com.solvonix.nzb360.readarr.apis

import com.solvonix.nzb360.helpers.UrlAndAuth
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class BasicAuthenticator : Authenticator {
    private val authInfo : UrlAndAuth

    constructor(info: UrlAndAuth) {
        authInfo = info
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val credential: String = Credentials.basic(authInfo.User, authInfo.Pass)

        // Building from the challenged request keeps its URL, method and other headers, and
        // header() replaces any Authorization value already set.
        val builder = response.request.newBuilder()
        builder.header("Authorization", credential)
        return builder.build()
    }
}
