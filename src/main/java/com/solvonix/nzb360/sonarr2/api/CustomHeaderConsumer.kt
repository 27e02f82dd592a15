/*
 * Adds each custom header it receives to the wrapped OkHttp request builder.
 */
package com.solvonix.nzb360.sonarr2.api

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import java.util.function.Consumer
import okhttp3.Request

internal class CustomHeaderConsumer(private val requestBuilder: Request.Builder) :
    Consumer<CustomHeader> {
    override fun accept(header: CustomHeader) {
        val (key, value) = header
        // addHeader appends, so repeated keys keep every value.
        requestBuilder.addHeader(key, value)
    }
}
