/*
 * Maps the ContainerPortType GraphQL enum strings to TCP or UDP, with UNKNOWN__ as the fallback.
 * Companion supplies the EnumType descriptor, the known entries and safeValueOf. A new protocol
 * must be added to the constants, the name list and safeValueOf, with UNKNOWN__ kept last.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum ContainerPortType {
    TCP("TCP"),
    UDP("UDP"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Names only TCP and UDP, so the fallback constant is absent from the schema descriptor.
     */
    private static final EnumType type = new EnumType("ContainerPortType", CollectionUtils.listOfItems(new String[]{"TCP", "UDP"}));
    private final String rawValue;

    ContainerPortType(String str) {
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
            return ContainerPortType.type;
        }

        // All entries except UNKNOWN__.
        public final List<ContainerPortType> getKnownEntries() {
            // Three entries give subList(0, 2), leaving TCP and UDP. This works only while
            // UNKNOWN__ is declared last.
            return ContainerPortType.getEntries().subList(0, ContainerPortType.getEntries().size() - 1);
        }

        @JvmStatic
        public final ContainerPortType[] knownValues() {
            return getKnownEntries().toArray(new ContainerPortType[0]);
        }

        public final ContainerPortType safeValueOf(String rawValue) {
            // Comparison is case-sensitive, so "tcp" yields UNKNOWN__. A null rawValue throws
            // NullPointerException here, since equals is called on it.
            if (rawValue.equals("TCP")) {
                return ContainerPortType.TCP;
            }
            return rawValue.equals("UDP") ? ContainerPortType.UDP : ContainerPortType.UNKNOWN__;
        }

        private Companion() {
        }
    }
}
