/*
 * Pairs each comparison operator with a readable label and a camel-case key, and offers its
 * constants as a Kotlin EnumEntries list.
 */
package com.solvonix.nzb360.sonarr2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterOperator {
    EQUAL("equal", "equal"),
    NOT_EQUAL("not equal", "notEqual"),
    GREATER_THAN("greater than", "greaterThan"),
    GREATER_THAN_OR_EQUAL("greater than or equal", "greaterThanOrEqual"),
    LESS_THAN("less than", "lessThan"),
    LESS_THAN_OR_EQUAL("less than or equal", "lessThanOrEqual"),
    CONTAINS("contains", "contains"),
    NOT_CONTAINS("doesn't contain", "notContains"),
    BEFORE("is before", "before"),
    AFTER("is after", "after"),
    IN_LAST("in the last", "inLast"),
    NOT_IN_LAST("not in the last", "notInLast"),
    IN_NEXT("in the next", "inNext"),
    NOT_IN_NEXT("not in the next", "notInNext");

    /**
     * Built once at class load from values(), so every getEntries call returns this same list
     * rather than a fresh array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String key;

    FilterOperator(String label, String key) {
        this.label = label;
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The key can differ from the label in wording: NOT_CONTAINS has key "notContains" but label
     * "doesn't contain".
     */
    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }
}
