/*
 * Captures the state for one Lidarr2QueueItem entry: enabled and selected flags, a title,
 * QueueStatusMeta, whether progress is shown, a ch2 padding value, an Android Context and two ra4
 * handlers. On each three-argument invoke it passes these ten values, then the cast arguments, to
 * Lidarr2QueueComposablesKt.queueItemCardContent.
 */
package com.solvonix.nzb360.lidarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;

import unnamed.ch2;
import unnamed.ih2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.vu0;

public final class QueueItemInvoker implements ih2 {
    public final boolean $enabled;
    public final Lidarr2QueueItem $queueItem;
    public final String $title;
    public final QueueStatusMeta $statusMeta;
    public final ra4 $onAction$delegate;
    public final boolean $showProgress;
    public final ch2 $contentPadding;
    public final boolean $isSelected;
    public final Context $context;
    public final ra4 $onLongPress$delegate;

    public QueueItemInvoker(boolean enabled, Lidarr2QueueItem queueItem, String title, QueueStatusMeta statusMeta, ra4 onAction, boolean showProgress, ch2 contentPadding, boolean isSelected, Context context, ra4 onLongPress) {
        this.$enabled = enabled;
        this.$queueItem = queueItem;
        this.$title = title;
        this.$statusMeta = statusMeta;
        this.$onAction$delegate = onAction;
        this.$showProgress = showProgress;
        this.$contentPadding = contentPadding;
        this.$isSelected = isSelected;
        this.$context = context;
        this.$onLongPress$delegate = onLongPress;
    }

    /**
     * The casts to vu0, mz0 and Integer run before the call, so a mismatched argument throws
     * ClassCastException. The three booleans share a type, as do the two ra4 handlers, so only the
     * argument order keeps each one in its place.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        vu0 $this$Card = (vu0) p1;
        mz0 $composer = (mz0) p2;
        int $changed = (Integer) p3;

        return Lidarr2QueueComposablesKt.queueItemCardContent(this.$enabled, this.$queueItem, this.$title, this.$statusMeta, this.$onAction$delegate, this.$showProgress, this.$contentPadding, this.$isSelected, this.$context, this.$onLongPress$delegate, $this$Card, $composer, $changed);
    }
}
