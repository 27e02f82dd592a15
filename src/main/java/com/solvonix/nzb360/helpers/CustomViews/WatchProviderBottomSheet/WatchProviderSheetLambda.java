/*
 * Defers a call to WatchProviderBottomSheetFragmentKt.m. The three values are fixed at
 * construction, and the no-argument invoke forwards them unchanged, so m runs only when, and each
 * time, the callback is invoked.
 */
package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.ra4;

public final /* synthetic */ class WatchProviderSheetLambda implements bh2 {
    public final /* synthetic */ ch2 f$0;
    public final /* synthetic */ WatchRegion f$1;
    public final /* synthetic */ ra4 f$2;

    public /* synthetic */ WatchProviderSheetLambda(ch2 ch2Var, WatchRegion watchRegion, ra4 ra4Var) {
        this.f$0 = ch2Var;
        this.f$1 = watchRegion;
        this.f$2 = ra4Var;
    }

    @Override // unnamed.bh2
    public final Object invoke() {
        ch2 ch2Var = this.f$0;
        return WatchProviderBottomSheetFragmentKt.m(ch2Var, this.f$1, this.f$2);
    }
}
