package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;

/** Adds one custom header to a ruTorrent request (CustomHeaderConsumer type 3). */
final class ruTorrentAdapter$1 {
    private ruTorrentAdapter$1() {
    }

    static void addCustomHeader(Request.Builder builder, CustomHeader header) {
        builder.header(header.getKey(), header.getValue());
    }
}
