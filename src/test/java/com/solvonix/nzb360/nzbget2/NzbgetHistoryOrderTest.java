/*
 * Checks that NzbgetHistoryComparator puts the most recently completed slot first, using three
 * slots built out of order.
 */
package com.solvonix.nzb360.nzbget2;

import static org.junit.Assert.assertEquals;

import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class NzbgetHistoryOrderTest {
    /**
     * The slots differ only in name and completion time, so the sorted order can rest on nothing
     * but the completed value.
     */
    private static SabHistorySlot slot(String name, long completed) {
        return new SabHistorySlot("id-" + name, name, "tv", "Completed", "", "", "1 GB", 1L << 30, completed,
                "/downloads/" + name, "", 60, 5, Collections.emptyList(), 0L, "", "");
    }

    @Test
    public void historyListsTheMostRecentlyCompletedFirst() {
        List<SabHistorySlot> history = new ArrayList<>(List.of(slot("old", 100), slot("newest", 300), slot("middle", 200)));
        history.sort(new NzbgetHistoryComparator<>());
        assertEquals(List.of("newest", "middle", "old"), history.stream().map(SabHistorySlot::getName).toList());
    }
}
