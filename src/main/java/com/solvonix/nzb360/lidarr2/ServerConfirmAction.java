/*
 * Gives each confirmable server action a dialog title, a body text and a confirm-button label. The
 * getters only return these fixed strings, and getEntries lists the three actions in declaration
 * order.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Server-side actions that are destructive/impactful enough to warrant an explicit
// confirmation dialog before dispatching.
enum ServerConfirmAction {
    /**
     * Both search actions share the button label 'Search All', so the label alone does not
     * identify the action and code must compare the constant.
     */
    SEARCH_ALL_MISSING(
        "Search All Missing?",
        "This will search your indexers for every monitored album that isn't downloaded yet. "
            + "Depending on your library size, this can generate a lot of indexer traffic.",
        "Search All"
    ),

    SEARCH_ALL_CUTOFF_UNMET(
        "Search All Cutoff Unmet?",
        "This will search your indexers for upgrades to every monitored album whose files don't meet "
            + "its quality profile's cutoff yet.",
        "Search All"
    ),

    /**
     * The button label is shorter than the title: 'Restart' against 'Restart Lidarr?'.
     */
    RESTART(
        "Restart Lidarr?",
        "This will restart the Lidarr server. It will be briefly unavailable while it comes back up.",
        "Restart"
    );

    private final String title;

    private final String description;

    private final String confirmLabel;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The strings are fixed per constant when the enum loads, and nothing changes them later.
     */
    ServerConfirmAction(String title, String description, String confirmLabel) {
        this.title = title;
        this.description = description;
        this.confirmLabel = confirmLabel;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getConfirmLabel() {
        return confirmLabel;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }
}
