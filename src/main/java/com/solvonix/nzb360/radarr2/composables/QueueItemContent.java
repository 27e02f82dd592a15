package com.solvonix.nzb360.radarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class QueueItemContent implements Function3 {
    public final boolean isSelected;
    public final Radarr2QueueItem queueItem;
    public final String text;
    public final QueueStatusMeta statusMeta;
    public final MutableState onCancel;
    public final boolean showProgress;
    public final Function1 onRetry;
    public final boolean flag;
    public final Context context;
    public final MutableState onDismiss;

    /**
     * Ten values are captured here, and invoke appends its three call arguments after them.
     */
    public QueueItemContent(boolean isSelected, Radarr2QueueItem queueItem, String text, QueueStatusMeta statusMeta, MutableState onCancel, boolean showProgress, Function1 onRetry, boolean flag, Context context,
            MutableState onDismiss) {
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
        ColumnScope editFormState = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        // A null third argument throws NullPointerException when unboxed.
        int intValue = (Integer) p2;
        // Order matters: showProgress and flag are both booleans, and onCancel and onDismiss are
        // both StateHolders, so a swap would still compile.
        return Radarr2QueueComposablesKt.QueueItemRow(isSelected, queueItem, text, statusMeta, onCancel, showProgress, onRetry, flag, context, onDismiss, editFormState, composer, intValue);
    }
}
