package com.solvonix.nzb360.radarr2.api

import com.solvonix.nzb360.helpers.UrlAndAuth

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that adds Basic Auth credentials to the request
 * when the server asks for authentication.
 */
class Radarr2ApiAuthenticator(private val authInfo: UrlAndAuth) : Authenticator {
    /**
     * Returns the failed request rebuilt with Basic credentials, or null if those credentials
     * were already sent. The !! calls throw if User or
     * Pass is null.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val credential = Credentials.basic(
            authInfo.User!!,
            authInfo.Pass!!,
            Charsets.ISO_8859_1
        )
        if (response.request.header("Authorization") == credential) return null
        return response.request.newBuilder()
            .header("Authorization", credential)
            .build()
    }
}
