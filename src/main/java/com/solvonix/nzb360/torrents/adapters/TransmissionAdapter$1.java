package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;

/** Adds one custom header to a Transmission request (CustomHeaderConsumer type 1). */
final class TransmissionAdapter$1 {
    private TransmissionAdapter$1() {
    }

    static void addCustomHeader(Request.Builder builder, CustomHeader header) {
        builder.header(header.getKey(), header.getValue());
    }
}
