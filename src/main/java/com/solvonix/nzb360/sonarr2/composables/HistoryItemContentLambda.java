/*
 * Captures the date, title and subtitle strings for one history entry, along with its
 * Sonarr2HistoryItem, event type and HistoryEventMeta. When invoked with a scope, a composer and a
 * boxed changed int, it passes them in constructor order to
 * Sonarr2HistoryComposablesKt.HistoryItemContent$lambda$32.
 */
package com.solvonix.nzb360.sonarr2.composables;

import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem;

import unnamed.ih2;
import unnamed.mz0;
import unnamed.vu0;

public final class HistoryItemContentLambda implements ih2 {
    public final HistoryEventMeta $meta;
    public final String $eventType;
    public final Sonarr2HistoryItem $item;
    public final String $date;
    public final String $title;
    public final String $subtitle;

    public HistoryItemContentLambda(String date, String title, String subtitle, Sonarr2HistoryItem sonarr2HistoryItem, String eventType, HistoryEventMeta historyEventMeta) {
        this.$date = date;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$item = sonarr2HistoryItem;
        this.$eventType = eventType;
        this.$meta = historyEventMeta;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is cast to vu0 and the composer to mz0, so arguments of any other type throw
        // ClassCastException.
        return Sonarr2HistoryComposablesKt.HistoryItemContent$lambda$32(this.$date, this.$title, this.$subtitle, this.$item, this.$eventType, this.$meta, (vu0) scope, (mz0) composer, ((Integer) changed).intValue());
    }
}
