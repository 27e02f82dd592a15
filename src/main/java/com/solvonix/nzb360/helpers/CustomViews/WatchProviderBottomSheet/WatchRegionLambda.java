/*
 * Binds a WatchRegion and a flag to WatchProviderBottomSheetFragmentKt.j and passes them on each
 * two-argument call, ahead of the call's own mz0 and int.
 */
package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet;

import unnamed.fh2;
import unnamed.mz0;

public final /* synthetic */ class WatchRegionLambda implements fh2 {
    public final /* synthetic */ WatchRegion f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ WatchRegionLambda(WatchRegion watchRegion, boolean z) {
        this.f$0 = watchRegion;
        this.f$1 = z;
    }

    @Override // unnamed.fh2
    public final Object invoke(Object obj, Object obj2) {
        mz0 mz0Var = (mz0) obj;
        // obj2 is unboxed, so a null second argument throws instead of reaching j.
        int intValue = ((Integer) obj2).intValue();
        return WatchProviderBottomSheetFragmentKt.j(this.f$0, this.f$1, mz0Var, intValue);
    }
}
