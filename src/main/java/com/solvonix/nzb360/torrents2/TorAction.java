package com.solvonix.nzb360.torrents2;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Quick actions on a torrent, each with the label shown while it runs. */
public enum TorAction {

    PAUSE("Pausing…"),
    RESUME("Resuming…"),
    FORCE_START("Starting…"),
    RECHECK("Rechecking…");

    /**
     * Built once when the class loads, in declaration order, so getEntries returns the same shared
     * instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String progressLabel;

    TorAction(String progressLabel) {
        this.progressLabel = progressLabel;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getProgressLabel() {
        return progressLabel;
    }
}
