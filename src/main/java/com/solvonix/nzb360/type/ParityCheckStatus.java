/*
 * Maps the GraphQL ParityCheckStatus enum to Java constants, each holding its schema string as
 * rawValue. UNKNOWN__ serves as the fallback for unrecognised input. The Companion converts
 * strings with safeValueOf, returns the six schema-known constants through getKnownEntries and
 * knownValues, and exposes the Apollo EnumType descriptor.
 */
package com.solvonix.nzb360.type;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumType;
import kotlin.jvm.JvmStatic;

public enum ParityCheckStatus {
    NEVER_RUN("NEVER_RUN"),
    RUNNING("RUNNING"),
    PAUSED("PAUSED"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    FAILED("FAILED"),
    /**
     * UNKNOWN__ must remain the final constant, because getKnownEntries cuts exactly one entry
     * from the end.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;

    public static final Companion Companion = new Companion(null);
    /**
     * The six schema names are registered here without UNKNOWN__, which never comes from the
     * schema.
     */
    private static final EnumType type = new EnumType("ParityCheckStatus", CollectionUtils.listOf(new String[]{"NEVER_RUN", "RUNNING", "PAUSED", "COMPLETED", "CANCELLED", "FAILED"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ParityCheckStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<ParityCheckStatus> getKnownEntries() {
            // With seven entries, count is 6 and subList(0, 6) returns NEVER_RUN through FAILED in
            // declaration order, as a view over entries.
            int count = getEntries().size() - 1;
            return getEntries().subList(0, count);
        }

        public final EnumType getType() {
            return ParityCheckStatus.type;
        }

        @JvmStatic
        public final ParityCheckStatus[] knownValues() {
            // The known entries are copied into a fresh array, so changing that array leaves
            // entries untouched.
            return (ParityCheckStatus[]) getKnownEntries().toArray(new ParityCheckStatus[0]);
        }

        public final ParityCheckStatus safeValueOf(String rawValue) {
            // A null rawValue throws NullPointerException at this point, before the switch runs.
            rawValue.getClass();
            // The order of the cases does not matter, since each string matches at most one case.
            // Matching is exact and case-sensitive, so "running" or any status not listed returns
            // UNKNOWN__.
            switch (rawValue) {
                case "RUNNING":
                    return ParityCheckStatus.RUNNING;
                case "PAUSED":
                    return ParityCheckStatus.PAUSED;
                case "CANCELLED":
                    return ParityCheckStatus.CANCELLED;
                case "COMPLETED":
                    return ParityCheckStatus.COMPLETED;
                case "NEVER_RUN":
                    return ParityCheckStatus.NEVER_RUN;
                case "FAILED":
                    return ParityCheckStatus.FAILED;
                default:
                    return ParityCheckStatus.UNKNOWN__;
            }
        }
    }
}
