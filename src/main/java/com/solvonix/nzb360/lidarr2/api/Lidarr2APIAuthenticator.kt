/*
 * Answers an HTTP auth challenge by retrying the request once with Basic credentials built from
 * the stored user and password. If the failed request already carried those exact credentials, it
 * gives up.
 */
package com.solvonix.nzb360.lidarr2.api

import com.solvonix.nzb360.helpers.UrlAndAuth
import java.nio.charset.Charset
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class Lidarr2APIAuthenticator(private val authInfo: UrlAndAuth) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The ISO-8859-1 charset sets how the user and password are turned into bytes before
        // Base64 encoding.
        val credential = Credentials.basic(
            authInfo.User,
            authInfo.Pass,
            Charset.forName("ISO-8859-1"),
        )
        // Returns null when these credentials were already sent, so OkHttp gives back the 401.
        if (response.request.header("Authorization") == credential) {
            return null
        }
        // header() replaces any earlier Authorization value instead of adding a second one.
        return response.request.newBuilder()
            .header("Authorization", credential)
            .build()
    }
}
