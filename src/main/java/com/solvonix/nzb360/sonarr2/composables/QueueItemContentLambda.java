package com.solvonix.nzb360.sonarr2.composables;

import android.content.Context;

import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class QueueItemContentLambda implements Function3 {
    public final Function1 $onAction;
    public final boolean $expanded;
    public final MutableState $actionState;
    public final QueueStatusMeta $meta;
    public final MutableState $state;
    public final Context $context;
    public final boolean $enabled;
    public final boolean $showActions;
    public final String $title;
    public final Sonarr2QueueItem $item;

    /**
     * state and actionState are both MutableState, and expanded, enabled and showActions are all boolean,
     * so a swapped argument compiles silently; the order here must match the delegate call
     */
    public QueueItemContentLambda(boolean expanded, Sonarr2QueueItem sonarr2QueueItem, String title, QueueStatusMeta queueStatusMeta, MutableState state, boolean enabled, Function1 onAction, boolean showActions, Context context, MutableState actionState) {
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
        return Sonarr2QueueComposablesKt.QueueItemContent$lambda$20(this.$expanded, this.$item, this.$title, this.$meta, this.$state, this.$enabled, this.$onAction, this.$showActions, this.$context, this.$actionState, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
