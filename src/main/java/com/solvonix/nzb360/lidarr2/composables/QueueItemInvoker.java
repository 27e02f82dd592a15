package com.solvonix.nzb360.lidarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Carries everything one queue card needs, including both callbacks and the Android context,
 * captured when the card is created.
 */
public final class QueueItemInvoker implements Function3 {
    public final boolean $enabled;
    public final Lidarr2QueueItem $queueItem;
    public final String $title;
    public final QueueStatusMeta $statusMeta;
    public final MutableState $onAction$delegate;
    public final boolean $showProgress;
    public final Function1 $contentPadding;
    public final boolean $isSelected;
    public final Context $context;
    public final MutableState $onLongPress$delegate;

    /**
     * onAction and onLongPress share one type, and three flags are plain booleans. A swapped
     * argument still compiles, so keep the order exact.
     */
    public QueueItemInvoker(boolean enabled, Lidarr2QueueItem queueItem, String title, QueueStatusMeta statusMeta, MutableState onAction, boolean showProgress, Function1 contentPadding, boolean isSelected, Context context, MutableState onLongPress) {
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

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope $this$Card = (ColumnScope) p1;
        Composer $composer = (Composer) p2;
        // The arguments arrive untyped, and each cast throws at runtime on the wrong kind.
        int $changed = (Integer) p3;

        return Lidarr2QueueComposablesKt.queueItemCardContent(this.$enabled, this.$queueItem, this.$title, this.$statusMeta, this.$onAction$delegate, this.$showProgress, this.$contentPadding, this.$isSelected, this.$context, this.$onLongPress$delegate, $this$Card, $composer, $changed);
    }
}
