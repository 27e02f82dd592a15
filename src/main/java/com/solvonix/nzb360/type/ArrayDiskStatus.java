/*
 * Maps the raw strings of the ArrayDiskStatus GraphQL enum to Java constants, with UNKNOWN__ as
 * the fallback for strings not in the list. Companion supplies the EnumType descriptor, the known
 * entries without UNKNOWN__, and safeValueOf for parsing a server string. Adding a status means
 * editing the constants, the EnumType name list and the safeValueOf cases together, with UNKNOWN__
 * kept last.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum ArrayDiskStatus {
    DISK_NP("DISK_NP"),
    DISK_OK("DISK_OK"),
    DISK_NP_MISSING("DISK_NP_MISSING"),
    DISK_INVALID("DISK_INVALID"),
    DISK_WRONG("DISK_WRONG"),
    DISK_DSBL("DISK_DSBL"),
    DISK_NP_DSBL("DISK_NP_DSBL"),
    DISK_DSBL_NEW("DISK_DSBL_NEW"),
    DISK_NEW("DISK_NEW"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values(), so the entries follow declaration order, which getKnownEntries depends
     * on.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Lists every raw value except UNKNOWN__, in declaration order, so the schema descriptor never
     * advertises the fallback.
     */
    private static final EnumType type = new EnumType("ArrayDiskStatus", CollectionUtils.listOfItems(new String[]{"DISK_NP", "DISK_OK", "DISK_NP_MISSING", "DISK_INVALID", "DISK_WRONG", "DISK_DSBL", "DISK_NP_DSBL", "DISK_DSBL_NEW", "DISK_NEW"}));
    private final String rawValue;

    ArrayDiskStatus(String str) {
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
            return ArrayDiskStatus.type;
        }

        // All entries except UNKNOWN__.
        public final List<ArrayDiskStatus> getKnownEntries() {
            // With 10 entries this is subList(0, 9), which drops index 9, UNKNOWN__. If another
            // constant were declared after UNKNOWN__, that real status would be dropped instead.
            return ArrayDiskStatus.getEntries().subList(0, ArrayDiskStatus.getEntries().size() - 1);
        }

        @JvmStatic
        public final ArrayDiskStatus[] knownValues() {
            // Passing a zero-length array makes toArray allocate a fresh array on each call.
            return getKnownEntries().toArray(new ArrayDiskStatus[0]);
        }

        public final ArrayDiskStatus safeValueOf(String rawValue) {
            // Matching is exact and case-sensitive. For example, "disk_ok" or "UNKNOWN__" both
            // reach the default branch and yield UNKNOWN__. A null rawValue throws
            // NullPointerException when the switch evaluates it.
            switch (rawValue) {
                case "DISK_NP":
                    return ArrayDiskStatus.DISK_NP;
                case "DISK_OK":
                    return ArrayDiskStatus.DISK_OK;
                case "DISK_DSBL_NEW":
                    return ArrayDiskStatus.DISK_DSBL_NEW;
                case "DISK_DSBL":
                    return ArrayDiskStatus.DISK_DSBL;
                case "DISK_NP_MISSING":
                    return ArrayDiskStatus.DISK_NP_MISSING;
                case "DISK_WRONG":
                    return ArrayDiskStatus.DISK_WRONG;
                case "DISK_NEW":
                    return ArrayDiskStatus.DISK_NEW;
                case "DISK_INVALID":
                    return ArrayDiskStatus.DISK_INVALID;
                case "DISK_NP_DSBL":
                    return ArrayDiskStatus.DISK_NP_DSBL;
                default:
                    break;
            }
            return ArrayDiskStatus.UNKNOWN__;
        }

        private Companion() {
        }
    }
}
