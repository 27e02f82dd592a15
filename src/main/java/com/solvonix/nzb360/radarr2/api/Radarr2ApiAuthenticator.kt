package com.solvonix.nzb360.radarr2.api

import com.solvonix.nzb360.helpers.UrlAndAuth

import unnamed.Authenticator
import unnamed.Charsets
import unnamed.ComposeNodeHelper
import unnamed.HttpRequest2
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that adds Basic Auth credentials to the request
 * when the server asks for authentication.
 */
class Radarr2ApiAuthenticator(private val authInfo: UrlAndAuth) : Authenticator {
    /**
     * Returns the failed request rebuilt with Basic credentials. The !! calls throw if User or
     * Pass is null.
     */
    override fun authenticate(route: Route?, response: Response): HttpRequest2? {
        val credential = ComposeNodeHelper.basic(
            authInfo.User!!,
            authInfo.Pass!!,
            Charsets.d
        )
        return response.request.newBuilder()
            .header("Authorization", credential)
            .build()
    }
}
