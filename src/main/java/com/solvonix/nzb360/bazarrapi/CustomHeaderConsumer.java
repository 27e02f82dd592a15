/*
 * Adapts a Consumer so that each CustomHeader it receives is added as a header on the OkHttp
 * Request.Builder given at construction.
 */
package com.solvonix.nzb360.bazarrapi;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

import okhttp3.Request;

public final class CustomHeaderConsumer implements Consumer {
    public final Request.Builder headerHandler;
    public CustomHeaderConsumer(Request.Builder handler) {
        this.headerHandler = handler;
    }

    @Override
    public final void accept(Object p) {
        // The Consumer is raw, so an argument that is not a CustomHeader fails here with
        // ClassCastException; addHeader appends, so duplicate keys give repeated headers.
        CustomHeader header = (CustomHeader) p;
        this.headerHandler.addHeader(header.getKey(), header.getValue());
    }
}
