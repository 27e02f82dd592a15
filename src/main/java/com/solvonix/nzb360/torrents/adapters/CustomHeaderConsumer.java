/*
 * Adds one CustomHeader to an OkHttp Request.Builder on each accept call, dispatching on a byte
 * code to the header helper of the matching adapter; it is built to be handed to a forEach over
 * the configured headers.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

import okhttp3.Request;

public final class CustomHeaderConsumer implements Consumer {
    public final byte adapterType;
    public final Request.Builder builder;

    @Override
    public final void accept(Object obj) {
        byte adapterType = this.adapterType;
        Request.Builder builder = this.builder;
        // The raw Consumer type means an element that is not a CustomHeader fails here with
        // ClassCastException.
        CustomHeader header = (CustomHeader) obj;
        // Codes 0, 1 and 3 go to the Deluge, Transmission and ruTorrent helpers, code 2 calls
        // addHeader directly, and any other value goes to uTorrentAdapter$2.
        switch (adapterType) {
            case 0:
                DelugeAdapter$3.addCustomHeader(builder, header);
                return;
            case 1:
                TransmissionAdapter$1.addCustomHeader(builder, header);
                return;
            case 2:
                builder.addHeader(header.getKey(), header.getValue());
                return;
            case 3:
                ruTorrentAdapter$1.addCustomHeader(builder, header);
                return;
            default:
                uTorrentAdapter$2.addCustomHeader(builder, header);
                return;
        }
    }

    public CustomHeaderConsumer(Request.Builder builder, byte adapterType) {
        this.adapterType = adapterType;
        this.builder = builder;
    }
}
