/*
 * Maps the ContainerState GraphQL enum strings to RUNNING, PAUSED or EXITED, with UNKNOWN__ as the
 * fallback for anything else. Companion supplies the EnumType descriptor, the known entries and
 * safeValueOf. New states need a constant, a name-list entry and a safeValueOf branch, with
 * UNKNOWN__ kept last.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum ContainerState {
    RUNNING("RUNNING"),
    PAUSED("PAUSED"),
    EXITED("EXITED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Lists the three real states in declaration order and leaves out UNKNOWN__.
     */
    private static final EnumType type = new EnumType("ContainerState", CollectionUtils.listOfItems(new String[]{"RUNNING", "PAUSED", "EXITED"}));
    private final String rawValue;

    ContainerState(String str) {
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
            return ContainerState.type;
        }

        // All entries except UNKNOWN__.
        public final List<ContainerState> getKnownEntries() {
            // Four entries give subList(0, 3), which keeps RUNNING, PAUSED and EXITED.
            return ContainerState.getEntries().subList(0, ContainerState.getEntries().size() - 1);
        }

        @JvmStatic
        public final ContainerState[] knownValues() {
            return getKnownEntries().toArray(new ContainerState[0]);
        }

        public final ContainerState safeValueOf(String rawValue) {
            // Each branch compares this hash against a fixed constant, then confirms with equals.
            // A different string that happens to share a hash still fails equals and falls to
            // UNKNOWN__. A null rawValue throws NullPointerException on this call.
            int hashCode = rawValue.hashCode();
            if (hashCode != -2026200673) {
                if (hashCode != -1941992146) {
                    if (hashCode == 2058938941 && rawValue.equals("EXITED")) {
                        return ContainerState.EXITED;
                    }
                } else if (rawValue.equals("PAUSED")) {
                    return ContainerState.PAUSED;
                }
            } else if (rawValue.equals("RUNNING")) {
                return ContainerState.RUNNING;
            }
            // Reached for any hash or text mismatch, including differently cased input such as
            // "running".
            return ContainerState.UNKNOWN__;
        }

        private Companion() {
        }
    }
}
