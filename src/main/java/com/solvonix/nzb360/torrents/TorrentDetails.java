package com.solvonix.nzb360.torrents;

import java.util.List;

/** Trackers of a torrent and the status or error messages its client reports for them. */
public final class TorrentDetails {
    private final List<String> trackers;
    private final List<String> errors;

    public TorrentDetails(List<String> trackers, List<String> errors) {
        this.trackers = trackers;
        this.errors = errors;
    }

    public List<String> getTrackers() {
        return trackers;
    }

    public List<String> getErrors() {
        return errors;
    }
}
