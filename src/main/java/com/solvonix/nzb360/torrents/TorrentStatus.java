package com.solvonix.nzb360.torrents;

/**
 * State of a torrent as the clients report it. The code is what a torrent writes to a parcel and
 * reads back through getStatus.
 */
public enum TorrentStatus {
    Waiting(1),
    Checking(2),
    Downloading(4),
    Seeding(8),
    Paused(16),
    Queued(32),
    Stopped(64),
    Finished(128),
    Error(256),
    Unknown(0);

    private final int code;

    TorrentStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The constant with this code; Unknown when none has it. */
    public static TorrentStatus getStatus(int code) {
        for (TorrentStatus status : values()) {
            if (status.code == code) return status;
        }
        return Unknown;
    }
}
