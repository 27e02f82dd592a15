package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;

/** Adds one custom header to a uTorrent request (CustomHeaderConsumer type 4). */
final class uTorrentAdapter$2 {
    private uTorrentAdapter$2() {
    }

    static void addCustomHeader(Request.Builder builder, CustomHeader header) {
        builder.header(header.getKey(), header.getValue());
    }
}
