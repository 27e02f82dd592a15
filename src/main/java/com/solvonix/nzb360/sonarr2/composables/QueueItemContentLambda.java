/*
 * Captures what one queue row needs: the Sonarr2QueueItem with its title and QueueStatusMeta, the
 * expanded, enabled and showActions flags, two ra4 states, an Android Context and the ch2 action
 * callback. On invoke, it passes all of them, together with the scope, the composer and the
 * unboxed changed int, to Sonarr2QueueComposablesKt.QueueItemContent$lambda$20.
 */
package com.solvonix.nzb360.sonarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;

import unnamed.ch2;
import unnamed.ih2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.vu0;

public final class QueueItemContentLambda implements ih2 {
    public final ch2 $onAction;
    public final boolean $expanded;
    public final ra4 $actionState;
    public final QueueStatusMeta $meta;
    public final ra4 $state;
    public final Context $context;
    public final boolean $enabled;
    public final boolean $showActions;
    public final String $title;
    public final Sonarr2QueueItem $item;

    /**
     * Each parameter is stored in its own field and passed on in this same order. state and
     * actionState share the ra4 type, so swapping them would still compile.
     */
    public QueueItemContentLambda(boolean expanded, Sonarr2QueueItem sonarr2QueueItem, String title, QueueStatusMeta queueStatusMeta, ra4 state, boolean enabled, ch2 onAction, boolean showActions, Context context, ra4 actionState) {
        this.$expanded = expanded;
        this.$item = sonarr2QueueItem;
        this.$title = title;
        this.$meta = queueStatusMeta;
        this.$state = state;
        this.$enabled = enabled;
        this.$onAction = onAction;
        this.$showActions = showActions;
        this.$context = context;
        this.$actionState = actionState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Sonarr2QueueComposablesKt.QueueItemContent$lambda$20(this.$expanded, this.$item, this.$title, this.$meta, this.$state, this.$enabled, this.$onAction, this.$showActions, this.$context, this.$actionState, (vu0) scope, (mz0) composer, ((Integer) changed).intValue());
    }
}
