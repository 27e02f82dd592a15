/*
 * Keeps a ch2 content value, a ReleaseFilterState and a width. On invocation it casts p1 to rs0
 * and passes all four to Radarr2MovieDetailComposablesKt.P, returning its result. A p1 of any
 * other type throws ClassCastException.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.ch2;
import unnamed.rs0;

public final class ReleaseFilterRowLambda implements ch2 {
    public final ReleaseFilterState filterState;
    public final ch2 content;
    public final float widthDp;

    public ReleaseFilterRowLambda(ch2 content, ReleaseFilterState filterState, float widthDp) {
        this.content = content;
        this.filterState = filterState;
        this.widthDp = widthDp;
    }

    @Override
    public final Object invoke(Object p1) {
        float widthDp = this.widthDp;
        rs0 boxScope = (rs0) p1;
        ch2 content = this.content;
        return Radarr2MovieDetailComposablesKt.P(content, this.filterState, widthDp, boxScope);
    }
    }
