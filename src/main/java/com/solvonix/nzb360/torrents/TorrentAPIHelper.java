/*
 * Builds the torrent client adapter named by the global settings string.
 */
package com.solvonix.nzb360.torrents;

import android.content.Context;
import android.widget.Toast;

import com.solvonix.nzb360.GlobalSettings;

public class TorrentAPIHelper {
    public ITorrentServerAdapter getTorrentAPI(Context context, boolean showErrors) {
        // Any string that matches no case keeps this default.
        TorrentServer clientType = TorrentServer.Deluge;
        switch (GlobalSettings.TORRENT_CLIENT) {
            case "deluge":
                clientType = TorrentServer.Deluge;
                break;
            case "transmission":
                clientType = TorrentServer.Transmission;
                break;
            case "qbittorrent":
                clientType = TorrentServer.qBittorent;
                break;
            case "utorrent":
                clientType = TorrentServer.uTorrent;
                break;
            case "rutorrent":
                clientType = TorrentServer.ruTorrent;
                break;
        }
        try {
            // The address, username and password come from global settings; the other four
            // arguments are fixed.
            TorrentServerSettings serverSettings = new TorrentServerSettings(clientType,
                    GlobalSettings.TORRENT_IP_ADDRESS, GlobalSettings.TORRENT_USERNAME, GlobalSettings.TORRENT_PASSWORD,
                    "", "", 5000, "2");
            return clientType.createAdapter(serverSettings, context);
        }
        catch (Exception e) {
            if (showErrors) {
                Toast.makeText(context, "Your Torrent settings appear invalid", Toast.LENGTH_LONG).show();
            }
            return null;
        }
    }
}
