/*
 * Gson bean for the result object: a connected flag plus nested Filters, Stats and a list of
 * torrents, each filled from the JSON key in its annotation.
 */
package com.solvonix.nzb360.torrents.delugestuff.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Boxed Boolean that is null when the key is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("connected")
    private Boolean connected;
    @SerializedName("filters")
    private Filters filters;
    @SerializedName("stats")
    private Stats stats;
    /**
     * Torrent resolves to this package's models.Torrent, not com.solvonix.nzb360.torrents.Torrent
     * used by TorrentTagSupport.
     */
    @SerializedName("torrents")
    private List<Torrent> torrents;

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public List<Torrent> getTorrents() {
        return torrents;
    }

    public void setTorrents(List<Torrent> torrents) {
        this.torrents = torrents;
    }

}
