package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;

/** Adds one custom header to a Deluge request (CustomHeaderConsumer type 0). */
final class DelugeAdapter$3 {
    private DelugeAdapter$3() {
    }

    static void addCustomHeader(Request.Builder builder, CustomHeader header) {
        builder.header(header.getKey(), header.getValue());
    }
}
