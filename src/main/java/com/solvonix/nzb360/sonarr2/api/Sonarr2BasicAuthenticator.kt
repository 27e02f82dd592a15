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
     * Never returns null, so every challenge is answered with a retry carrying the same Basic
     * credentials.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val credential = Credentials.basic(authInfo.User, authInfo.Pass, Charsets.UTF_8)
        val requestBuilder = response.request.newBuilder()
        requestBuilder.header("Authorization", credential)
        return requestBuilder.build()
    }
}
