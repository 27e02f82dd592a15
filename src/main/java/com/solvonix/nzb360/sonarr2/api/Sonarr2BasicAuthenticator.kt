package com.solvonix.nzb360.sonarr2.api

import com.solvonix.nzb360.helpers.UrlAndAuth
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.text.Charsets

internal class Sonarr2BasicAuthenticator(private val authInfo: UrlAndAuth) : Authenticator {
    /**
     * Answers a challenge with a retry carrying the Basic credentials, unless the rejected request
     * already carried them, in which case it returns null.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val credential = Credentials.basic(authInfo.User, authInfo.Pass, Charsets.UTF_8)
        if (response.request.header("Authorization") == credential) {
            return null
        }
        val requestBuilder = response.request.newBuilder()
        requestBuilder.header("Authorization", credential)
        return requestBuilder.build()
    }
}
