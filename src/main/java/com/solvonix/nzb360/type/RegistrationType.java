/*
 * Maps the GraphQL enum registrationType onto Java constants, each carrying its wire string as
 * rawValue. Companion.safeValueOf turns an incoming string into a constant, with UNKNOWN__ for
 * anything unmatched. getKnownEntries and knownValues give the constants without that fallback,
 * and getType gives the Apollo EnumType descriptor.
 */
package com.solvonix.nzb360.type;

import java.util.List;


import kotlin.jvm.JvmStatic;
import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumType;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationType {
    BASIC("BASIC"),
    PLUS("PLUS"),
    PRO("PRO"),
    STARTER("STARTER"),
    UNLEASHED("UNLEASHED"),
    LIFETIME("LIFETIME"),
    INVALID("INVALID"),
    TRIAL("TRIAL"),
    /**
     * Must stay the last constant: getKnownEntries drops the final entry by position, so a
     * constant declared after this one would be hidden while UNKNOWN__ would be reported as known.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Only the eight server values are listed; UNKNOWN__ is left out, matching what
     * getKnownEntries returns.
     */
    private static final EnumType type = new EnumType("registrationType", CollectionUtils.listOfArray(new String[]{"BASIC", "PLUS", "PRO", "STARTER", "UNLEASHED", "LIFETIME", "INVALID", "TRIAL"}));

    private final String rawValue;

    public static final class Companion {

        // Every entry except the trailing UNKNOWN__ fallback
        public final List<RegistrationType> getKnownEntries() {
            // With nine entries this is subList(0, 8), so BASIC through TRIAL.
            return RegistrationType.getEntries().subList(0, RegistrationType.getEntries().size() - 1);
        }

        public final EnumType getType() {
            return RegistrationType.type;
        }

        @JvmStatic
        public final RegistrationType[] knownValues() {
            // Copies the known entries into a new array of eight elements.
            return getKnownEntries().toArray(new RegistrationType[0]);
        }

        /**
         * Matching is exact and case-sensitive: "PRO" gives PRO, while "pro", "UNKNOWN__" or any
         * other string falls to the default and gives UNKNOWN__. A null rawValue throws
         * NullPointerException, as a switch on a null String does.
         */
        public final RegistrationType safeValueOf(String rawValue) {
            switch (rawValue) {
                case "BASIC":
                    return RegistrationType.BASIC;
                case "INVALID":
                    return RegistrationType.INVALID;
                case "LIFETIME":
                    return RegistrationType.LIFETIME;
                case "PLUS":
                    return RegistrationType.PLUS;
                case "PRO":
                    return RegistrationType.PRO;
                case "STARTER":
                    return RegistrationType.STARTER;
                case "TRIAL":
                    return RegistrationType.TRIAL;
                case "UNLEASHED":
                    return RegistrationType.UNLEASHED;
                default:
                    return RegistrationType.UNKNOWN__;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    RegistrationType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
