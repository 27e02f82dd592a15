package com.solvonix.nzb360.torrents2.ui;

import android.content.Context;

import com.solvonix.nzb360.torrents2.TorDetailData;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.Torrents2Contract;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Captures everything a detail page needs, then renders whichever DetailPage is passed to invoke.
 */
public final class TorSheetsPageLambda implements Function4 {
    public final Context context;
    public final Torrents2Contract.UIState uiState;
    public final TorDetailData detailData;
    public final TorItem item;
    public final Function0 onDismiss;
    public final Function1 onPageSelect;
    public final MutableState overlayState;
    public final Function0 onPause;
    public final Function1 onStatusNoteSelect;
    public final Function0 onRemove;
    public final Function0 onResume;
    public final Function0 onRetry;

    /**
     * Parameter order here differs from the argument order of detailPageContent, so match
     * arguments by name, not by position.
     */
    public TorSheetsPageLambda(Function0 onRetry, Function0 onPause, Function0 onResume, Function0 onRemove, Function0 onDismiss, Function1 onStatusNoteSelect, Function1 onPageSelect, MutableState overlayState, Context context, TorDetailData detailData, TorItem item, Torrents2Contract.UIState uiState) {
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
        // Only scope, page, composer and changed vary per call; every other argument is a captured
        // value.
        return TorSheetsKt.detailPageContent(this.item, this.uiState, this.detailData, this.onStatusNoteSelect, this.onRetry, this.onPause, this.onResume, this.context, this.onRemove, this.onPageSelect, this.onDismiss, this.overlayState, (ColumnScope) scope, (DetailPage) page, (Composer) composer, (Integer) changed);
    }
}
