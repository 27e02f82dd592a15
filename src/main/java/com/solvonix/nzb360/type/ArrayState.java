/*
 * Maps the raw strings of the ArrayState GraphQL enum to Java constants, with UNKNOWN__ as the
 * fallback for any string not listed. Companion supplies the EnumType descriptor, the known
 * entries without UNKNOWN__, and safeValueOf for parsing server strings. A new state must be added
 * to the constants, the EnumType name list and the safeValueOf cases, with UNKNOWN__ left as the
 * last constant.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum ArrayState {
    STARTED("STARTED"),
    STOPPED("STOPPED"),
    NEW_ARRAY("NEW_ARRAY"),
    RECON_DISK("RECON_DISK"),
    DISABLE_DISK("DISABLE_DISK"),
    SWAP_DSBL("SWAP_DSBL"),
    INVALID_EXPANSION("INVALID_EXPANSION"),
    PARITY_NOT_BIGGEST("PARITY_NOT_BIGGEST"),
    TOO_MANY_MISSING_DISKS("TOO_MANY_MISSING_DISKS"),
    NEW_DISK_TOO_SMALL("NEW_DISK_TOO_SMALL"),
    NO_DATA_DISKS("NO_DATA_DISKS"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Entries follow declaration order because they come from values(). getKnownEntries relies on
     * that order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Holds all eleven raw values except UNKNOWN__, in declaration order, so the descriptor lists
     * only states the server can send.
     */
    private static final EnumType type = new EnumType("ArrayState", CollectionUtils.listOfItems(new String[]{"STARTED", "STOPPED", "NEW_ARRAY", "RECON_DISK", "DISABLE_DISK", "SWAP_DSBL", "INVALID_EXPANSION", "PARITY_NOT_BIGGEST", "TOO_MANY_MISSING_DISKS", "NEW_DISK_TOO_SMALL", "NO_DATA_DISKS"}));
    private final String rawValue;

    ArrayState(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final EnumType getType() {
            return ArrayState.type;
        }

        // All entries except UNKNOWN__.
        public final List<ArrayState> getKnownEntries() {
            // Twelve entries give subList(0, 11), which removes the last one, UNKNOWN__. Declaring
            // anything after UNKNOWN__ would make this drop a real state instead.
            return ArrayState.getEntries().subList(0, ArrayState.getEntries().size() - 1);
        }

        @JvmStatic
        public final ArrayState[] knownValues() {
            // Each call builds a new array from the known entries, so changing it does not affect
            // the enum.
            return getKnownEntries().toArray(new ArrayState[0]);
        }

        public final ArrayState safeValueOf(String rawValue) {
            // Exact, case-sensitive match against the eleven raw values. Anything else, such as
            // "started" or "UNKNOWN__", reaches the default and returns UNKNOWN__. A null argument
            // throws NullPointerException at the switch rather than returning UNKNOWN__.
            switch (rawValue) {
                case "STARTED":
                    return ArrayState.STARTED;
                case "STOPPED":
                    return ArrayState.STOPPED;
                case "PARITY_NOT_BIGGEST":
                    return ArrayState.PARITY_NOT_BIGGEST;
                case "NEW_ARRAY":
                    return ArrayState.NEW_ARRAY;
                case "TOO_MANY_MISSING_DISKS":
                    return ArrayState.TOO_MANY_MISSING_DISKS;
                case "NO_DATA_DISKS":
                    return ArrayState.NO_DATA_DISKS;
                case "NEW_DISK_TOO_SMALL":
                    return ArrayState.NEW_DISK_TOO_SMALL;
                case "INVALID_EXPANSION":
                    return ArrayState.INVALID_EXPANSION;
                case "RECON_DISK":
                    return ArrayState.RECON_DISK;
                case "DISABLE_DISK":
                    return ArrayState.DISABLE_DISK;
                case "SWAP_DSBL":
                    return ArrayState.SWAP_DSBL;
                default:
                    break;
            }
            return ArrayState.UNKNOWN__;
        }

        private Companion() {
        }
    }
}
