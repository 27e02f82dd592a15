/*
 * Maps the GraphQL NotificationType enum to Java constants, each holding its schema string as
 * rawValue. An UNKNOWN__ constant absorbs unrecognised values. The Companion turns strings into
 * constants with safeValueOf, returns the schema-known constants via getKnownEntries and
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

public enum NotificationType {
    UNREAD("UNREAD"),
    ARCHIVE("ARCHIVE"),
    /**
     * UNKNOWN__ is declared last because getKnownEntries removes only the final entry.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;

    public static final Companion Companion = new Companion(null);
    /**
     * The EnumType lists just UNREAD and ARCHIVE, since UNKNOWN__ is a client-only fallback.
     */
    private static final EnumType type = new EnumType("NotificationType", CollectionUtils.listOf(new String[]{"UNREAD", "ARCHIVE"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    NotificationType(String rawValue) {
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

        public final List<NotificationType> getKnownEntries() {
            // With three entries, count is 2 and subList(0, 2) gives UNREAD and ARCHIVE, which is
            // a view over entries.
            int count = getEntries().size() - 1;
            return getEntries().subList(0, count);
        }

        public final EnumType getType() {
            return NotificationType.type;
        }

        @JvmStatic
        public final NotificationType[] knownValues() {
            return (NotificationType[]) getKnownEntries().toArray(new NotificationType[0]);
        }

        public final NotificationType safeValueOf(String rawValue) {
            // A null rawValue throws NullPointerException here, before either comparison runs.
            rawValue.getClass();
            // The comparisons are exact and case-sensitive. For example, "unread" or any value not
            // listed returns UNKNOWN__ rather than failing.
            if (rawValue.equals("UNREAD")) {
                return NotificationType.UNREAD;
            }
            if (rawValue.equals("ARCHIVE")) {
                return NotificationType.ARCHIVE;
            }
            return NotificationType.UNKNOWN__;
        }
    }
}
