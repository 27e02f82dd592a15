package com.solvonix.nzb360.radarr2.detail;

import kotlin.jvm.functions.Function1;
import unnamed.rs0;

/**
 * Hands the fixed content, filter state and width, plus the box scope supplied on each call, to P
 * in that order.
 */
public final class ReleaseFilterRowLambda implements Function1 {
    public final ReleaseFilterState filterState;
    public final Function1 content;
    public final float widthDp;

    public ReleaseFilterRowLambda(Function1 content, ReleaseFilterState filterState, float widthDp) {
        this.content = content;
        this.filterState = filterState;
        this.widthDp = widthDp;
    }

    @Override
    public final Object invoke(Object p1) {
        float widthDp = this.widthDp;
        rs0 boxScope = (rs0) p1;
        Function1 content = this.content;
        return Radarr2MovieDetailComposablesKt.P(content, this.filterState, widthDp, boxScope);
    }
    }
