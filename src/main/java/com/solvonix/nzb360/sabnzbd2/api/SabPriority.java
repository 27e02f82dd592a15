/*
 * Models download priorities for two clients. Each constant carries a SABnzbd numeric value, a
 * label and an NZBGet score. Companion.from parses SABnzbd text, given as a number or a label, and
 * fromNzbget buckets an NZBGet score; both fall back to a constant rather than null. The sabnzbd
 * and nzbget lists give the subset each client offers. from searches only the sabnzbd list, which
 * decides how duplicate values resolve.
 */
package com.solvonix.nzb360.sabnzbd2.api;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.CollectionUtils;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public enum SabPriority {
    FORCE(
            2,
            "Force",
            900
    ),
    /**
     * HIGH and VERY_HIGH share value 1, and LOW and VERY_LOW share -1. Because from searches only
     * the sabnzbd list, which lacks VERY_HIGH and VERY_LOW, from never returns either of them.
     */
    VERY_HIGH( 1, "Very high",  100),
    HIGH(      1, "High",       50),
    NORMAL(    0, "Normal",      0),
    LOW(      -1, "Low",       -50),
    VERY_LOW( -1, "Very low", -100),
    STOP(     -4, "Stop",     -100);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SabPriority.values());

    private final int value;
    private final String label;
    private final int nzbgetValue;

    SabPriority(int value, String label, int nzbgetValue) {
        this.value = value;
        this.label = label;
        this.nzbgetValue = nzbgetValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }

    public final int getNzbgetValue() {
        return nzbgetValue;
    }

    /**
     * NORMAL is the only constant that is neither raised nor lowered.
     */
    public final boolean isRaised() {
        return this == FORCE || this == VERY_HIGH || this == HIGH;
    }

    public final boolean isLowered() {
        return this == LOW || this == VERY_LOW || this == STOP;
    }

    public static final class Companion {
        private Companion() {}

        // Accepts either the numeric SABnzbd priority or its label; anything unknown is NORMAL.
        public final SabPriority from(String raw) {
            if (raw == null || StringUtils.isBlank(raw)) {
                return SabPriority.NORMAL;
            }

            String trimmed = StringUtils.trim(raw).toString();
            // toIntOrNull returns null for text that is not a whole number in int range, such as
            // "High", "1.5" or "99999999999", and that text then goes to the label search.
            Number number = StringsKt.toIntOrNull(trimmed);
            if (number != null) {
                int n = number.intValue();
                Object match = null;
                // Example: "1" gives HIGH, not VERY_HIGH, and "3" matches nothing and gives
                // NORMAL.
                for (Object item : getSabnzbd()) {
                    SabPriority priority =  (SabPriority) item;
                    if (priority.getValue() == n) {
                        match = item;
                        break;
                    }
                }

                SabPriority priority = (SabPriority) match;

                if (priority == null) {
                    return SabPriority.NORMAL;
                }
                return priority;
            }


            Object match = null;
            for (Object item : getSabnzbd()) {
                SabPriority priority = (SabPriority) item;
                // Case is ignored, so "stop" gives STOP, but "Very low" gives NORMAL because
                // VERY_LOW is not in the searched list.
                if (StringsKt.equals(priority.getLabel(), trimmed, true)) {
                    match = item;
                    break;
                }
            }

            SabPriority priority = (SabPriority) match;
            if (priority == null) {
                return SabPriority.NORMAL;
            }

            return priority;
        }

        /**
         * Buckets a score by thresholds: 900 and up is FORCE, 100 to 899 VERY_HIGH, 50 to 99 HIGH,
         * -49 to 49 NORMAL, -99 to -50 LOW, and -100 or lower VERY_LOW. Each constant's own
         * nzbgetValue maps back to that constant, except STOP, whose -100 comes back as VERY_LOW.
         */
        public final SabPriority fromNzbget(int score) {
            if(score >= 900) {
                return FORCE;
            }
            else if(score >= 100) {
                return VERY_HIGH;
            }
            else if(score >= 50) {
                return HIGH;
            }
            else if(score > -50) {
                return NORMAL;
            }
            else if(score > -100) {
                return LOW;
            }
            else {
                return VERY_LOW;
            }
        }

        public final List<SabPriority> getSabnzbd() {
            return SabnzbdPriorities;
        }

        public final List<SabPriority> getNzbget() {
            return nzbgetPriorities;
        }

    }

    public static final Companion Companion = new Companion();

    private static final List<SabPriority> SabnzbdPriorities = CollectionUtils.asList(
            FORCE,
            HIGH,
            NORMAL,
            LOW,
            STOP);

    private static final List<SabPriority> nzbgetPriorities = CollectionUtils.asList(
            FORCE,
            VERY_HIGH,
            HIGH,
            NORMAL,
            LOW,
            VERY_LOW);

    /**
     * Companion's lists and lookups as Kotlin callers name them (SabPriority.sabnzbd,
     * SabPriority.from): a Java class has no companion object for Kotlin to see.
     */
    public static final List<SabPriority> sabnzbd = SabnzbdPriorities;
    /**
     * Static fields initialize in source order, so these aliases must stay below the lists they
     * copy; placed above them, they would be illegal forward references and would not compile.
     */
    public static final List<SabPriority> nzbget = nzbgetPriorities;

    public static SabPriority from(String raw) {
        return Companion.from(raw);
    }

    public static SabPriority fromNzbget(int score) {
        return Companion.fromNzbget(score);
    }
}
