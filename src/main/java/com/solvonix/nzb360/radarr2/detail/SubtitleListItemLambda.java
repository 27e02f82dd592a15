/*
 * Fixes a lazy scope, the UiState, a ra4 selection value and a click callback at construction. For
 * each four-argument call it casts p1 to yh, p2 to SubtitleListDisplayState and p3 to mz0, unboxes
 * p4, and forwards all eight values to Radarr2MovieDetailComposablesKt.x1, returning its result.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.ch2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

public final class SubtitleListItemLambda implements kh2 {
    public final androidx.compose.foundation.lazy.b lazyScope;
    public final ra4 selectedIdsState;
    public final ch2 onSubtitleClick;
    public final Radarr2MovieDetailContract.UiState uiState;

    public SubtitleListItemLambda(androidx.compose.foundation.lazy.b lazyScope, Radarr2MovieDetailContract.UiState uiState, ra4 selectedIdsState, ch2 onSubtitleClick) {
        this.lazyScope = lazyScope;
        this.uiState = uiState;
        this.selectedIdsState = selectedIdsState;
        this.onSubtitleClick = onSubtitleClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SubtitleListDisplayState subtitle_info = (SubtitleListDisplayState) p2;
        mz0 composer_info = (mz0) p3;
        // The captured values go first in constructor order, followed by the four per-call values
        // in their call order.
        return Radarr2MovieDetailComposablesKt.x1(this.lazyScope, this.uiState, this.selectedIdsState, this.onSubtitleClick, (yh) p1, subtitle_info, composer_info, ((Integer) p4).intValue());
    }
    }
