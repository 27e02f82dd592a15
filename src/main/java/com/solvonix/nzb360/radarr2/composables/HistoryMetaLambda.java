/*
 * A Function2 composable body that draws a status pill for the history and queue screens. With
 * classId 0 it casts the captured meta to HistoryEventMeta and calls eventPillContent. With any
 * other value it casts it to QueueStatusMeta and calls queueStatusPill. Both calls get the
 * captured drawable resource id, the composer and the changed flags.
 */
package com.solvonix.nzb360.radarr2.composables;

import unnamed.Function2;
import unnamed.Composer;

public final class HistoryMetaLambda implements Function2 {
    public final byte classId;
    /**
     * Its type must match classId, or invoke throws ClassCastException.
     */
    public final Object $meta;
    public final int $disRotDrawableRes;

    public HistoryMetaLambda(Object obj, int i, byte classId) {
        this.classId = classId;
        this.$meta = obj;
        this.$disRotDrawableRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    HistoryEventMeta historyEventMeta = (HistoryEventMeta) this.$meta;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return Radarr2HistoryComposablesKt.eventPillContent(historyEventMeta, this.$disRotDrawableRes,
                            composer, intValue);
                }
            default:
                {
                    QueueStatusMeta queueStatusMeta = (QueueStatusMeta) this.$meta;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return Radarr2QueueComposablesKt.queueStatusPill(queueStatusMeta, this.$disRotDrawableRes,
                            composer, intValue);
                }
        }
    }
}
