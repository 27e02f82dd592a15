/*
 * Appends each CustomHeader passed to it onto the wrapped request builder, keeping any earlier
 * values with the same name.
 */
package com.solvonix.nzb360.tracearr.api

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import okhttp3.Request
import java.util.function.Consumer

internal class CustomHeaderConsumer<T>(private val requestBuilder: Request.Builder) :
  Consumer<CustomHeader> {
  override fun accept(t: CustomHeader) {
    val (name, value) = t
    requestBuilder.addHeader(name, value)
  }
}
