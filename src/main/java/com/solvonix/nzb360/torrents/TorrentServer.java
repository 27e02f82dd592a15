/*
 * Lists the torrent clients and maps each one to the adapter that talks to it, so createAdapter is
 * the one place where a chosen client becomes a working ITorrentServerAdapter built from the
 * server settings.
 */
package com.solvonix.nzb360.torrents;

import android.content.Context;

import com.solvonix.nzb360.torrents.adapters.DelugeAdapter;
import com.solvonix.nzb360.torrents.adapters.TransmissionAdapter;
import com.solvonix.nzb360.torrents.adapters.qBittorentAdapter;
import com.solvonix.nzb360.torrents.adapters.ruTorrentAdapter;
import com.solvonix.nzb360.torrents.adapters.uTorrentAdapter;

/** The torrent clients the app drives (setting torrent_client_preference); each makes its adapter. */
public enum TorrentServer {
    Deluge,
    Transmission,
    qBittorent,
    uTorrent,
    ruTorrent;

    public ITorrentServerAdapter createAdapter(TorrentServerSettings settings, Context context) {
        switch (this) {
            case Transmission:
                return new TransmissionAdapter(settings);
            case qBittorent:
                return new qBittorentAdapter(settings);
            case uTorrent:
                return new uTorrentAdapter(settings);
            case ruTorrent:
                return new ruTorrentAdapter(settings);
            // Deluge is reached through default, which makes it the fallback for any constant
            // without its own case; the context argument goes to no adapter.
            default:
                return new DelugeAdapter(settings);
        }
    }
}
