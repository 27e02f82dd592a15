/*
 * Maps the GraphQL enum VmState onto Java constants, each storing its wire string as rawValue.
 * Companion.safeValueOf converts an incoming string to a constant, giving UNKNOWN__ when nothing
 * matches. getKnownEntries and knownValues return the constants minus that fallback, and getType
 * returns the Apollo EnumType descriptor.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import kotlin.jvm.JvmStatic;
import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum VmState {
    NOSTATE("NOSTATE"),
    RUNNING("RUNNING"),
    IDLE("IDLE"),
    PAUSED("PAUSED"),
    SHUTDOWN("SHUTDOWN"),
    SHUTOFF("SHUTOFF"),
    CRASHED("CRASHED"),
    PMSUSPENDED("PMSUSPENDED"),
    /**
     * Has to remain last: getKnownEntries removes the final entry by position, so any constant
     * added after it would be dropped and UNKNOWN__ would appear among the known values.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Lists the eight server values only; UNKNOWN__ is not part of the descriptor, in line with
     * getKnownEntries.
     */
    private static final EnumType type = new EnumType("VmState", CollectionUtils.listOfArray(new String[]{"NOSTATE", "RUNNING", "IDLE", "PAUSED", "SHUTDOWN", "SHUTOFF", "CRASHED", "PMSUSPENDED"}));

    private final String rawValue;

    public static final class Companion {

        // Every entry except the trailing UNKNOWN__ fallback
        public final List<VmState> getKnownEntries() {
            // Nine entries give subList(0, 8), that is NOSTATE through PMSUSPENDED.
            return VmState.getEntries().subList(0, VmState.getEntries().size() - 1);
        }

        public final EnumType getType() {
            return VmState.type;
        }

        @JvmStatic
        public final VmState[] knownValues() {
            // Copies the known entries into a fresh eight-element array.
            return getKnownEntries().toArray(new VmState[0]);
        }

        /**
         * Matching is exact and case-sensitive: "RUNNING" gives RUNNING, whereas "running",
         * "UNKNOWN__" or any other string reaches the default and gives UNKNOWN__. Passing null
         * throws NullPointerException, as switching on a null String does.
         */
        public final VmState safeValueOf(String rawValue) {
            switch (rawValue) {
                case "CRASHED":
                    return VmState.CRASHED;
                case "IDLE":
                    return VmState.IDLE;
                case "NOSTATE":
                    return VmState.NOSTATE;
                case "PAUSED":
                    return VmState.PAUSED;
                case "PMSUSPENDED":
                    return VmState.PMSUSPENDED;
                case "RUNNING":
                    return VmState.RUNNING;
                case "SHUTDOWN":
                    return VmState.SHUTDOWN;
                case "SHUTOFF":
                    return VmState.SHUTOFF;
                default:
                    return VmState.UNKNOWN__;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    VmState(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
