/*
 * Composable content callback for a detail sheet page. It captures the torrent item, UI state,
 * detail data, Android context, overlay state and all action callbacks once. Each time it is
 * invoked, it forwards them to detailPageContent together with the column scope, the DetailPage to
 * draw, the Composer and the changed value. Because everything else is held in fields, one
 * instance can render any DetailPage, and only the page argument changes between calls.
 */
package com.solvonix.nzb360.torrents2.ui;

import android.content.Context;

import com.solvonix.nzb360.torrents2.TorDetailData;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.Torrents2Contract;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.Function1;
import unnamed.MutableState;
import unnamed.QuadFunction;
import unnamed.ZeroArgFunction;

public final class TorSheetsPageLambda implements QuadFunction {
    public final Context context;
    public final Torrents2Contract.UIState uiState;
    public final TorDetailData detailData;
    public final TorItem item;
    public final ZeroArgFunction onDismiss;
    public final Function1 onPageSelect;
    public final MutableState overlayState;
    public final ZeroArgFunction onPause;
    public final Function1 onStatusNoteSelect;
    public final ZeroArgFunction onRemove;
    public final ZeroArgFunction onResume;
    public final ZeroArgFunction onRetry;

    /**
     * Constructor parameter order differs from both the field order and the order
     * detailPageContent expects, so adding or moving a parameter means checking this assignment
     * list and the call in invoke().
     */
    public TorSheetsPageLambda(ZeroArgFunction onRetry, ZeroArgFunction onPause, ZeroArgFunction onResume, ZeroArgFunction onRemove, ZeroArgFunction onDismiss, Function1 onStatusNoteSelect, Function1 onPageSelect, MutableState overlayState, Context context, TorDetailData detailData, TorItem item, Torrents2Contract.UIState uiState) {
        this.item = item;
        this.uiState = uiState;
        this.detailData = detailData;
        this.onStatusNoteSelect = onStatusNoteSelect;
        this.onRetry = onRetry;
        this.onPause = onPause;
        this.onResume = onResume;
        this.context = context;
        this.onRemove = onRemove;
        this.onPageSelect = onPageSelect;
        this.onDismiss = onDismiss;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changed) {
        // Argument order must match detailPageContent exactly. Several parameters share the
        // ZeroArgFunction or Function1 type, so a swap would still compile but would wire the
        // wrong action to a control.
        return TorSheetsKt.detailPageContent(this.item, this.uiState, this.detailData, this.onStatusNoteSelect, this.onRetry, this.onPause, this.onResume, this.context, this.onRemove, this.onPageSelect, this.onDismiss, this.overlayState, (ColumnScope) scope, (DetailPage) page, (Composer) composer, (Integer) changed);
    }
}
