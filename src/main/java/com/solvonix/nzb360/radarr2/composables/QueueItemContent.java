/*
 * Three-argument function object for one queue row: it holds ten final values fixed at
 * construction, and on invoke forwards them in constructor order, followed by the cast
 * EditFormState, Composer and unboxed int, to QueueItemRow, returning its result.
 */
package com.solvonix.nzb360.radarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;

import unnamed.Composer;
import unnamed.EditFormState;
import unnamed.Function1Type;
import unnamed.Function3Type;
import unnamed.StateHolder;

public final class QueueItemContent implements Function3Type {
    public final boolean isSelected;
    public final Radarr2QueueItem queueItem;
    public final String text;
    public final QueueStatusMeta statusMeta;
    public final StateHolder onCancel;
    public final boolean showProgress;
    public final Function1Type onRetry;
    public final boolean flag;
    /**
     * Holding the Context here keeps it reachable for as long as this object is referenced.
     */
    public final Context context;
    public final StateHolder onDismiss;

    public QueueItemContent(boolean isSelected, Radarr2QueueItem queueItem, String text, QueueStatusMeta statusMeta, StateHolder onCancel, boolean showProgress, Function1Type onRetry, boolean flag, Context context,
            StateHolder onDismiss) {
        this.isSelected = isSelected;
        this.queueItem = queueItem;
        this.text = text;
        this.statusMeta = statusMeta;
        this.onCancel = onCancel;
        this.showProgress = showProgress;
        this.onRetry = onRetry;
        this.flag = flag;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        EditFormState editFormState = (EditFormState) p0;
        Composer composer = (Composer) p1;
        // A null third argument throws NullPointerException at unboxing, and a non-Integer throws
        // ClassCastException.
        int intValue = (Integer) p2;
        return Radarr2QueueComposablesKt.QueueItemRow(isSelected, queueItem, text, statusMeta, onCancel, showProgress, onRetry, flag, context, onDismiss, editFormState, composer, intValue);
    }
}
