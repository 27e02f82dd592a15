/*
 * Lists the four onboarding stages, HERO, CHOOSE, SETUP and DONE, in declaration order, with an
 * EnumEntries view over them.
 */
package com.solvonix.nzb360.onboarding;

import kotlin.enums.EnumEntries;

public enum OnboardingStep {
    HERO,
    CHOOSE,
    SETUP,
    DONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
