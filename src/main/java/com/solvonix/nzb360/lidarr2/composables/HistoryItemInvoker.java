/*
 * Keeps the artist name, album title, event date, source title, Lidarr2HistoryItem and
 * HistoryEventMeta for one history entry, and forwards them to
 * Lidarr2HistoryComposablesKt.historyItemCardContent whenever it is invoked with three arguments.
 */
package com.solvonix.nzb360.lidarr2.composables;

import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem;

import unnamed.ih2;
import unnamed.mz0;
import unnamed.vu0;

public final class HistoryItemInvoker implements ih2 {
    public final String $artistName;
    public final String $albumTitle;
    public final String $eventDate;
    public final Lidarr2HistoryItem $historyItem;
    public final String $sourceTitle;
    public final HistoryEventMeta $eventMeta;

    public HistoryItemInvoker(String artistName, String albumTitle, String eventDate, Lidarr2HistoryItem historyItem, String sourceTitle, HistoryEventMeta eventMeta) {
        this.$artistName = artistName;
        this.$albumTitle = albumTitle;
        this.$eventDate = eventDate;
        this.$historyItem = historyItem;
        this.$sourceTitle = sourceTitle;
        this.$eventMeta = eventMeta;
    }

    /**
     * The arguments are cast in order to vu0, mz0 and Integer and passed after the six captured
     * values. A wrong type throws ClassCastException, and a null third argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        vu0 $this$Card = (vu0) p1;
        mz0 $composer = (mz0) p2;
        int $changed = (Integer) p3;

        return Lidarr2HistoryComposablesKt.historyItemCardContent(this.$artistName, this.$albumTitle, this.$eventDate, this.$historyItem, this.$sourceTitle, this.$eventMeta, $this$Card, $composer, $changed);
    }
}
