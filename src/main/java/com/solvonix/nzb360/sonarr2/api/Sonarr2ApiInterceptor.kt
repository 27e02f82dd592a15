/*
 * Rewrites every outgoing request to carry the configured API key and, when any are configured,
 * the custom headers, then sends it on down the chain.
 */
package com.solvonix.nzb360.sonarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.helpers.Helpers
import okhttp3.Interceptor
import okhttp3.Response

internal class Sonarr2ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //Interceptor.Chain
        val realChain = chain as Interceptor.Chain
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        //set API Key header
        val tst = GlobalSettings.NZBDRONE_API_KEY
        val apiKey = tst
        // header() replaces any existing X-Api-Key value rather than adding a second one.
        requestBuilder.header("X-Api-Key", apiKey)
        requestBuilder.method(originalRequest.method, originalRequest.body)

        //add custom headers
        if (GlobalSettings.NZBDRONE_CUSTOM_HEADERS.length > 0) {
            // Reparsed from settings on every request and stored in the shared Sonarr2API field,
            // overwriting its previous value.
            Sonarr2API.customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.NZBDRONE_CUSTOM_HEADERS)
            Sonarr2API.customHeaders?.forEach(CustomHeaderConsumer(requestBuilder))
        }

        return realChain.proceed(requestBuilder.build())
    }
}
