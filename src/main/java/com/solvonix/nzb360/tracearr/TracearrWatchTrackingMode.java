/*
 * Three tracking modes, each stored in settings as its lowercase prefValue string, with derived
 * flags saying whether the personal user, other users or both are tracked. The Companion turns a
 * stored string back into a mode by an exact, case-sensitive match over the entries, falling back
 * to EVERYONE_AND_ME. The static current and fromPrefValue forward to it, and current reads
 * GlobalSettings.TRACEARR_WATCH_TRACKING_MODE on every call.
 */
package com.solvonix.nzb360.tracearr;

import com.solvonix.nzb360.GlobalSettings;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TracearrWatchTrackingMode {
    ME_ONLY("me"),
    EVERYONE_AND_ME("everyone_and_me"),
    EVERYONE("everyone");

    public static final String PREF_KEY = "tracearr_watchtracking_mode_preference";
    private final String prefValue;
    /**
     * Declared after the constants, so EVERYONE_AND_ME already exists when DEFAULT is assigned.
     */
    private static final TracearrWatchTrackingMode DEFAULT = EVERYONE_AND_ME;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /** The mode the settings hold now (Kotlin callers reach the Companion's members statically). */
    public static TracearrWatchTrackingMode current() {
        return Companion.current();
    }

    public static TracearrWatchTrackingMode fromPrefValue(String pref) {
        return Companion.fromPrefValue(pref);
    }

    TracearrWatchTrackingMode(String str) {
        this.prefValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Same answer as getTracksMe: a personal user is needed whenever the personal user is tracked,
     * which is ME_ONLY and EVERYONE_AND_ME.
     */
    public final boolean getNeedsPersonalUser() {
        return getTracksMe();
    }

    public final String getPrefValue() {
        return this.prefValue;
    }

    /**
     * Only EVERYONE leaves the personal user out, and only ME_ONLY leaves others out, so
     * EVERYONE_AND_ME returns true from both flags.
     */
    public final boolean getTracksMe() {
        return this != EVERYONE;
    }

    public final boolean getTracksOthers() {
        return this != ME_ONLY;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final TracearrWatchTrackingMode current() {
            return fromPrefValue(GlobalSettings.TRACEARR_WATCH_TRACKING_MODE);
        }

        // Unknown or missing preference values fall back to the default mode.
        public final TracearrWatchTrackingMode fromPrefValue(String pref) {
            Object next;
            Iterator it = getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    // areEqual accepts a null pref, and no prefValue is null, so null never
                    // matches. For example, "everyone" gives EVERYONE, while "Everyone" or ""
                    // gives EVERYONE_AND_ME.
                    if (Intrinsics.areEqual(((TracearrWatchTrackingMode) next).getPrefValue(), pref)) {
                        break;
                    }
                }
            }
            TracearrWatchTrackingMode mode = (TracearrWatchTrackingMode) next;
            return mode == null ? getDEFAULT() : mode;
        }

        public final TracearrWatchTrackingMode getDEFAULT() {
            return TracearrWatchTrackingMode.DEFAULT;
        }

        private Companion() {
        }
    }
}
