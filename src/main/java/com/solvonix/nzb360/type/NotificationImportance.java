/*
 * Maps the GraphQL NotificationImportance enum to Java constants, each carrying its schema string
 * as rawValue. An UNKNOWN__ fallback covers strings the client does not recognise. The Companion
 * converts incoming strings with safeValueOf, lists the schema-known constants through
 * getKnownEntries and knownValues, and exposes the Apollo EnumType descriptor.
 */
package com.solvonix.nzb360.type;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumType;
import kotlin.jvm.JvmStatic;

public enum NotificationImportance {
    ALERT("ALERT"),
    INFO("INFO"),
    WARNING("WARNING"),
    /**
     * UNKNOWN__ must stay the last constant, because getKnownEntries drops exactly the final
     * entry.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;

    public static final Companion Companion = new Companion(null);
    /**
     * Only the three schema values are registered here; UNKNOWN__ exists on the client side only
     * and is left out.
     */
    private static final EnumType type = new EnumType("NotificationImportance", CollectionUtils.listOf(new String[]{"ALERT", "INFO", "WARNING"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    NotificationImportance(String rawValue) {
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

        public final List<NotificationImportance> getKnownEntries() {
            // With four entries, count is 3 and subList(0, 3) yields ALERT, INFO and WARNING. The
            // result is a view over entries rather than a new list.
            int count = getEntries().size() - 1;
            return getEntries().subList(0, count);
        }

        public final EnumType getType() {
            return NotificationImportance.type;
        }

        @JvmStatic
        public final NotificationImportance[] knownValues() {
            // The known entries are copied into a new array, so callers can change the array
            // without affecting entries.
            return (NotificationImportance[]) getKnownEntries().toArray(new NotificationImportance[0]);
        }

        public final NotificationImportance safeValueOf(String rawValue) {
            // Dereferencing rawValue makes a null argument throw NullPointerException before any
            // matching happens.
            rawValue.getClass();
            // Matching is exact and case-sensitive. A value such as "alert", or any value the
            // server adds later, falls through to UNKNOWN__ instead of throwing as valueOf would.
            switch (rawValue) {
                case "ALERT":
                    return NotificationImportance.ALERT;
                case "INFO":
                    return NotificationImportance.INFO;
                case "WARNING":
                    return NotificationImportance.WARNING;
                default:
                    return NotificationImportance.UNKNOWN__;
            }
        }
    }
}
