/*
 * Filter choices for a movie's watched status, each with a display label. matches() decides
 * whether a TracearrWatchAudience value passes the chosen option. The Companion picks which
 * options to offer from two flags and maps a stored name back to a constant, and the enum has
 * static forwarders to both. ALL always matches, and WATCHED_BY_ANYONE matches anything except
 * UNWATCHED.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

import java.util.List;

import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.IntrinsicsKt;

public enum WatchedFilterOption {
    ALL("All"),
    UNWATCHED("Unwatched"),
    WATCHED_BY_ME("Watched by me"),
    WATCHED_BY_OTHERS("Watched by others"),
    WATCHED_BY_ANYONE("Watched by anyone");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String label;

    public static final Companion Companion = new Companion(null);

    WatchedFilterOption(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    /** True when this option lets a movie with the given per-user audience value through the
     *  filter. */
    public final boolean matches(TracearrWatchAudience audience) {
        // Example: WATCHED_BY_ANYONE with ME passes because ME is not UNWATCHED, while
        // WATCHED_BY_ME with OTHERS fails. A null audience passes only ALL and WATCHED_BY_ANYONE.
        switch (this) {
            case UNWATCHED:
                return audience == TracearrWatchAudience.UNWATCHED;
            case ALL:
                return true;
            case WATCHED_BY_ANYONE:
                return audience != TracearrWatchAudience.UNWATCHED;
            case WATCHED_BY_ME:
                return audience == TracearrWatchAudience.ME;
            case WATCHED_BY_OTHERS:
                return audience == TracearrWatchAudience.OTHERS;
        }
        // Reached only by a constant with no case above; Java still needs a return after the call.
        IntrinsicsKt.noWhenBranchMatched();
        return false;
    }

    /** For Kotlin callers, which reach the companion's members through the enum. */
    public static List<WatchedFilterOption> optionsFor(boolean connected, boolean anyoneAvailable) {
        return Companion.optionsFor(connected, anyoneAvailable);
    }

    public static WatchedFilterOption fromPersistedName(String name) {
        return Companion.fromPersistedName(name);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this overload only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * With connected false, the list is ALL, UNWATCHED and WATCHED_BY_ANYONE when
         * anyoneAvailable is true, or ALL alone otherwise. With connected true and anyoneAvailable
         * false, the list is ALL, UNWATCHED and WATCHED_BY_ME. Example: with both flags true, all
         * five options come back.
         */
        public final List<WatchedFilterOption> optionsFor(boolean connected, boolean anyoneAvailable) {
            if (!connected) {
                return anyoneAvailable
                        ? CollectionUtils.listOf(new WatchedFilterOption[]{ALL, UNWATCHED, WATCHED_BY_ANYONE})
                        : CollectionUtils.listOfSingle(ALL);
            }
            if (!anyoneAvailable) {
                return CollectionUtils.listOf(new WatchedFilterOption[]{ALL, UNWATCHED, WATCHED_BY_ME});
            }
            // Returns the getEntries() list itself, in declaration order.
            return WatchedFilterOption.getEntries();
        }

        /**
         * Returns null for a null or unknown name, so callers must supply their own default.
         * Matching uses name(), not the label, and is case-sensitive: "WATCHED_BY_ME" maps back,
         * but "Watched by me" does not.
         */
        public final WatchedFilterOption fromPersistedName(String name) {
            if (name == null) return null;
            // Older persisted value from before the per-audience options
            if (name.equals("WATCHED")) return WATCHED_BY_ME;
            for (Object entry : WatchedFilterOption.getEntries()) {
                if (Intrinsics.areEqual(((WatchedFilterOption) entry).name(), name)) return (WatchedFilterOption) entry;
            }
            return null;
        }
    }
}
