/*
 * Three server-wide actions, each carrying a fixed title, description and confirm-button label
 * that the three getters read back. getEntries() lists the constants in declaration order.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.enums.EnumEntries;

/**
 * Server-level commands that get a confirm sheet before firing.
 */
enum ServerConfirmAction {
    SEARCH_ALL_MISSING(
            "Search All Missing?",
            "This will search your indexers for every monitored movie that isn't downloaded yet. Depending on your library size, this can generate a lot of indexer traffic.",
            "Search All"
    ),
    UNMONITOR_DOWNLOADED(
            "Unmonitor All Downloaded?",
            "This will unmonitor every movie that already has a file on disk, so Radarr stops searching for upgrades or replacements for them.",
            "Unmonitor All"
    ),
    RESTART_RADARR(
            "Restart Radarr?",
            "This will restart the Radarr server. It will be briefly unavailable while it comes back up.",
            "Restart"
    );

    /**
     * Built once from values() when the class loads, so getEntries() returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String description;
    private final String confirmLabel;

    /**
     * Each string is assigned once here; there are no setters, so the text of a constant never
     * changes.
     */
    ServerConfirmAction(String title, String description, String confirmLabel) {
        this.title = title;
        this.description = description;
        this.confirmLabel = confirmLabel;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The button text for confirming, which differs from the title, for example "Restart" versus
     * "Restart Radarr?".
     */
    public final String getConfirmLabel() {
        return this.confirmLabel;
    }
}
