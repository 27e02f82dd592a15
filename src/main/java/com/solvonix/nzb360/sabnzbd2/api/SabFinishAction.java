/*
 * Maps the finish-action strings used by SABnzbd to enum constants, each carrying its API string
 * and a display label. Parsing goes through Companion.from, which the static from forwards to. An
 * unknown or missing value falls back to NONE, so parsing never yields null.
 */
package com.solvonix.nzb360.sabnzbd2.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.ObjectEquality;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public enum SabFinishAction {
    NONE("", "None"),
    SHUTDOWN_PROGRAM("shutdown_program", "Shut down SABnzbd"),
    SHUTDOWN_PC("shutdown_pc", "Shut down PC"),
    STANDBY_PC("standby_pc", "Standby PC"),
    HIBERNATE_PC("hibernate_pc", "Hibernate PC");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SabFinishAction.values());
    public static final Companion Companion = new Companion();

    private final String label;

    SabFinishAction(String apiValue, String label) {
        this.apiValue = apiValue;
        this.label = label;
    }

    private final String apiValue;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getApiValue() {
        return apiValue;
    }

    public final String getLabel() {
        return label;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Compares raw with each constant's API value in declaration order, ignoring case, and
         * stops at the first hit. For example, "Shutdown_PC" gives SHUTDOWN_PC, while an
         * unrecognised value such as "reboot" gives NONE.
         */
        public final SabFinishAction from(String raw) {
            // Missing, blank or the literal "null" all mean no finish action.
            if (raw == null || StringUtils.isBlank(raw) || ObjectEquality.areEqual(raw, "null")) {
                return NONE;
            }

            Object match = null;
            for (Object item : getEntries()) {
                SabFinishAction action = (SabFinishAction) item;
                if (StringsKt.equals(action.getApiValue(), raw, true)) {
                    match = action;
                    break;
                }
            }

            SabFinishAction action = (SabFinishAction) match;
            if (action == null) {
                return NONE;
            }
            return action;
        }
    }


    /** Companion.from as Kotlin callers name it (SabFinishAction.from). */
    public static SabFinishAction from(String raw) {
        return Companion.from(raw);
    }
}
