package com.solvonix.nzb360.radarr2.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class SubtitleListItemLambda implements Function4 {
    public final LazyListState lazyScope;
    public final MutableState selectedIdsState;
    public final Function1 onSubtitleClick;
    public final Radarr2MovieDetailContract.UiState uiState;

    public SubtitleListItemLambda(LazyListState lazyScope, Radarr2MovieDetailContract.UiState uiState, MutableState selectedIdsState, Function1 onSubtitleClick) {
        this.lazyScope = lazyScope;
        this.uiState = uiState;
        this.selectedIdsState = selectedIdsState;
        this.onSubtitleClick = onSubtitleClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p1 and p4 are cast inline in the call below. p2 must be a SubtitleListDisplayState and
        // p3 an Composer, or the cast throws.
        SubtitleListDisplayState subtitle_info = (SubtitleListDisplayState) p2;
        Composer composer_info = (Composer) p3;
        return Radarr2MovieDetailComposablesKt.x1(this.lazyScope, this.uiState, this.selectedIdsState, this.onSubtitleClick, (AnimatedContentScope) p1, subtitle_info, composer_info, ((Integer) p4).intValue());
    }
    }
