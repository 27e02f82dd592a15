/*
 * Adds each custom header it receives to a shared OkHttp request builder.
 */
package com.solvonix.nzb360.lidarr2.api

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import okhttp3.Request

import java.util.function.Consumer

class CustomHeaderConsumer(private val requestBuilder: Request.Builder) :
        Consumer<CustomHeader> {
    override fun accept(customHeader: CustomHeader) {
        // The first component becomes the header name and the second its value; addHeader keeps
        // any earlier headers with that name.
        requestBuilder.addHeader(customHeader.component1(), customHeader.component2())
    }
}
