/*
 * Sets the X-Api-Key header on each request and appends any configured custom headers before
 * passing the request down the chain.
 */
package com.solvonix.nzb360.radarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.helpers.Helpers

import okhttp3.Interceptor
import okhttp3.Response

class Radarr2ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        
        requestBuilder.header("X-Api-Key", GlobalSettings.RADARR_API_KEY!!)
        requestBuilder.method(originalRequest.method, originalRequest.body)
        
        if (GlobalSettings.RADARR_CUSTOM_HEADERS.isNotEmpty()) {
            // The custom headers are parsed again on every request, and the result overwrites the
            // shared Radarr2API.customHeaders field.
            Radarr2API.customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.RADARR_CUSTOM_HEADERS)
            // addHeader appends rather than replaces, so a custom header that reuses a name such
            // as X-Api-Key is sent next to the existing value.
            Radarr2API.customHeaders?.forEach { (name, value) ->
                requestBuilder.addHeader(name, value)
            }
        }
        
        return chain.proceed(requestBuilder.build())
    }
}
