/*
 * Three-argument function object that keeps a title, subtitle, event metadata and a history item,
 * and on invoke casts its arguments to an EditFormState, Composer and int, then forwards
 * everything to HistoryEventRow, returning its result.
 */
package com.solvonix.nzb360.radarr2.composables;

import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem;

import unnamed.Composer;
import unnamed.Function3Type;
import unnamed.EditFormState;

public final class HistoryEventItem implements Function3Type {
    public final String title;
    public final String subtitle;
    public final HistoryEventMeta meta;
    public final Radarr2HistoryItem item;

    public HistoryEventItem(String title, String subtitle, HistoryEventMeta meta, Radarr2HistoryItem item) {
        this.title = title;
        this.subtitle = subtitle;
        this.meta = meta;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        EditFormState editFormState = (EditFormState) p0;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException for a null third argument and ClassCastException
        // for a non-Integer.
        int intValue = (Integer) p2;
        return Radarr2HistoryComposablesKt.HistoryEventRow(title, subtitle, meta, item, editFormState, composer, intValue);
    }
}
