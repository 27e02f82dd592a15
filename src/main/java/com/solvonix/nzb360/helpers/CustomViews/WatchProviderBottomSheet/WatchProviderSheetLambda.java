package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Takes no arguments; each call passes the three values captured at construction to
 * WatchProviderBottomSheetFragmentKt.m.
 */
public final /* synthetic */ class WatchProviderSheetLambda implements Function0 {
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ WatchRegion f$1;
    public final /* synthetic */ MutableState f$2;

    public /* synthetic */ WatchProviderSheetLambda(Function1 ch2Var, WatchRegion watchRegion, MutableState ra4Var) {
        this.f$0 = ch2Var;
        this.f$1 = watchRegion;
        this.f$2 = ra4Var;
    }

    @Override // Function0
    public final Object invoke() {
        Function1 ch2Var = this.f$0;
        return WatchProviderBottomSheetFragmentKt.m(ch2Var, this.f$1, this.f$2);
    }
}
