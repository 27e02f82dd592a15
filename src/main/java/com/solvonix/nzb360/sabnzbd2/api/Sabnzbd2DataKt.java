/*
 * Holds a static helper that removes duplicate history slots by nzo id while keeping the input
 * order.
 */
package com.solvonix.nzb360.sabnzbd2.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Sabnzbd2DataKt {
    /**
     * Drops post-processing entries whose job also has a finished entry, then keeps only the
     * first entry for each nzo id.
     */
    public static final List<SabHistorySlot> distinctJobs(List<SabHistorySlot> raw) {
        // raw is read three times and never modified, and each pass builds a new list.
        List<SabHistorySlot> collection = new ArrayList<>();

        for (SabHistorySlot element : raw) {
            if (!element.isPostProcessing()) {
                collection.add(element);
            }
        }
        Set<Object> seen2 = new HashSet<>();

        for (SabHistorySlot element : collection) {
            seen2.add(element.getNzoId());
        }

        collection = new ArrayList<>();

        // Example: the slots [A post-processing, A other, B post-processing] become [A other, B
        // post-processing], because B has no other entry.
        for (SabHistorySlot slot : raw) {
            boolean shouldKeep = !slot.isPostProcessing() || !seen2.contains(slot.getNzoId());

            if (shouldKeep) {
                collection.add(slot);
            }
        }
        List<SabHistorySlot> iterable = collection;

        Set<Object> seen = new HashSet<>();
        collection = new ArrayList<>();

        // This pass is still needed because two non-post-processing entries with the same id both
        // survive the filter; only the first in input order is kept.
        for (SabHistorySlot slot : iterable) {
            boolean firstTime = seen.add(slot.getNzoId());

            if(firstTime) {
                collection.add(slot);
            }
        }

        return collection;
    }
}
