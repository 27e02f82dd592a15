/*
 * Receives custom headers one at a time, as a Consumer, and adds each to the wrapped OkHttp
 * request builder.
 */
package com.solvonix.nzb360.readarr.apis

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import okhttp3.Request
import java.util.function.Consumer

class HeaderConsumer(private val requestBuilder: Request.Builder) : Consumer<CustomHeader> {

    override fun accept(p0: CustomHeader) {
        val (key, value) = p0
        // addHeader appends, so a repeated key gives several values rather than replacing the
        // earlier one.
        requestBuilder.addHeader(key, value)
    }

}
