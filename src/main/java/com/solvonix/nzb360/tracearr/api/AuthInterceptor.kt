/*
 * Sets a bearer Authorization header from the sanitized Tracearr API key on each request,
 * replacing any existing one. It then appends every configured custom header and sends the rebuilt
 * request on.
 */
package com.solvonix.nzb360.tracearr.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.helpers.Helpers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = chain.request()
        val newRequest = request.newBuilder()
        newRequest.header("Authorization", "Bearer " + Helpers.SanitizeHeaderValue(GlobalSettings.TRACEARR_API_KEY))
        newRequest.method(request.method, request.body)
        if (GlobalSettings.TRACEARR_CUSTOM_HEADERS.isNotEmpty()) {
            // Parsed again on each request and stored on TracearrAPI before use.
            TracearrAPI.customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.TRACEARR_CUSTOM_HEADERS)
            // Custom headers are appended, so duplicates of the same name accumulate.
            TracearrAPI.customHeaders?.forEach(CustomHeaderConsumer<Any?>(newRequest))
        }
        return realChain.proceed(newRequest.build())
    }
}
