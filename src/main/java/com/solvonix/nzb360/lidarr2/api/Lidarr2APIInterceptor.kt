/*
 * Adds the stored API key to every outgoing request, plus any configured custom headers. The
 * custom headers are parsed again on each call and kept in the shared Lidarr2API.customHeaders
 * before the request goes on.
 */
package com.solvonix.nzb360.lidarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.helpers.Helpers
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class Lidarr2APIInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces an existing X-Api-Key, and copying the method and body keeps the
        // request's verb and payload.
        val request =
                chain.request().newBuilder()
                        .header("X-Api-Key", GlobalSettings.LIDARR_API_KEY)
                        .method(chain.request().method, chain.request().body)
        // When the setting is empty, nothing is parsed and the list stored earlier in
        // Lidarr2API.customHeaders is left untouched and not applied.
        if (GlobalSettings.LIDARR_CUSTOM_HEADERS.isNotEmpty()) {
            Lidarr2API.customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.LIDARR_CUSTOM_HEADERS)
            if (Lidarr2API.customHeaders != null) Lidarr2API.customHeaders!!.forEach(CustomHeaderConsumer(request))
        }
        return chain.proceed(request.build())
    }
}
