/*
 * Answers auth challenges by retrying with UTF-8 Basic credentials built from the stored user and
 * password. Returning null when the failed request already sent them stops OkHttp from looping.
 */
package com.solvonix.nzb360.tracearr.api

import com.solvonix.nzb360.helpers.UrlAndAuth
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class UserPassAuthenticator(private val authInfo: UrlAndAuth) : Authenticator {
  override fun authenticate(route: Route?, response: Response): Request? {
    val credential = Credentials.basic(authInfo.User, authInfo.Pass, Charsets.UTF_8)
    if (response.request.header("Authorization") == credential) {
      return null
    }
    return response.request.newBuilder().header("Authorization", credential).build()
  }
}
