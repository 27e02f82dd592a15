/*
 * Names four release states of a movie and exposes them, in declaration order, through a Kotlin
 * EnumEntries list built once from values().
 */
package com.solvonix.nzb360.radarr2.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MovieReleaseStatus {
    RELEASED,
    IN_THEATERS,
    UPCOMING,
    ANNOUNCED;

    private static final EnumEntries<MovieReleaseStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MovieReleaseStatus> getEntries() {
        return entries;
    }
}
