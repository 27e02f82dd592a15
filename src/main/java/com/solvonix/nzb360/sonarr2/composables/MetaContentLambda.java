/*
 * Acts as two composable lambdas, chosen by $id. Id 0 renders history event metadata, and any
 * other id renders queue status metadata. Both pass the stored index and the composer arguments
 * through. meta must match the type that the id expects, or the cast throws ClassCastException.
 */
package com.solvonix.nzb360.sonarr2.composables;

import unnamed.Composer;
import unnamed.Function2;

public final class MetaContentLambda implements Function2 {
    public final byte $id;
    public final Object meta;
    public final int index;
    
    public MetaContentLambda(Object meta, int index, byte id) {
        $id = id;
        this.meta = meta;
        this.index = index;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($id) {
            case 0:
                {
                    HistoryEventMeta eventMeta = (HistoryEventMeta) this.meta;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return Sonarr2HistoryComposablesKt.historyEventMetaContent(eventMeta, index, composer, changed);
                }
            default:
                {
                    QueueStatusMeta statusMeta = (QueueStatusMeta) this.meta;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return Sonarr2QueueComposablesKt.queueStatusMetaContent(statusMeta, index, composer, changed);
                }
        }
    }
}
