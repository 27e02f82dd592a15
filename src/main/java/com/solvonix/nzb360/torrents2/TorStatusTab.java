/*
 * Five filter tabs, each with a label and a matches test that decides whether a TorItem belongs
 * under it from its state and its active and complete flags. displayOrder gives the tabs in their
 * screen order, reachable both as a static method and through the Companion object.
 */
package com.solvonix.nzb360.torrents2;

import java.util.List;


import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;

/** Status filter tabs above the torrent list. */
public enum TorStatusTab {

    ALL("All"),
    ACTIVE("Active"),
    DOWNLOADING("Downloading"),
    FINISHED("Finished"),
    ERROR("Error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    TorStatusTab(String label) { this.label = label; }

    public static EnumEntries getEntries() { return $ENTRIES; }

    public final String getLabel() { return label; }

    public final boolean matches(TorItem item) {
        switch (this) {
            case ALL: return true;
            case ACTIVE: return item.isActive();
            // Stalled items count as downloading, and queued ones only while incomplete, so a
            // queued, complete item is not shown here.
            case DOWNLOADING:
                return item.getState() == TorState.DOWNLOADING
                        || item.getState() == TorState.STALLED
                        || (item.getState() == TorState.QUEUED && !item.isComplete());
            case FINISHED: return item.getState() == TorState.FINISHED;
            case ERROR: return item.getState() == TorState.ERROR;
        }
        // Every constant returns inside the switch, so this line only closes the method.
        return true;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Same sequence as declaration order; one fixed list shared by both accessors.
     */
    private static final List<TorStatusTab> displayOrder = CollectionsKt.listOf(new TorStatusTab[]{TorStatusTab.ALL, TorStatusTab.ACTIVE, TorStatusTab.DOWNLOADING, TorStatusTab.FINISHED, TorStatusTab.ERROR});

    /** The tab order of the screen, for Kotlin callers. */
    public static List<TorStatusTab> displayOrder() {
        return displayOrder;
    }

    public static final class Companion {
        private Companion() {}

        public final List<TorStatusTab> getDisplayOrder() {
            return TorStatusTab.displayOrder;
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }
}
