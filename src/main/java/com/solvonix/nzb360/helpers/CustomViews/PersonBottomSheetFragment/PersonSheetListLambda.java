/*
 * Holds a fixed set of sheet settings and passes them, with the two values it gets on each call,
 * to PersonBottomSheetScreenKt.q. A caller can then keep one two-argument callback instead of
 * seven separate values.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;
import unnamed.n54;

public final /* synthetic */ class PersonSheetListLambda implements fh2 {
    public final /* synthetic */ MediaFilter f$0;
    public final /* synthetic */ ch2 f$1;
    public final /* synthetic */ PersonBottomSheetFragment.SortMode f$2;
    public final /* synthetic */ ch2 f$3;
    public final /* synthetic */ n54 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ PersonSheetListLambda(MediaFilter mediaFilter, ch2 ch2Var, PersonBottomSheetFragment.SortMode sortMode, ch2 ch2Var2, n54 n54Var, int i, int i2) {
        this.f$0 = mediaFilter;
        this.f$1 = ch2Var;
        this.f$2 = sortMode;
        this.f$3 = ch2Var2;
        this.f$4 = n54Var;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // unnamed.fh2
    public final Object invoke(Object obj, Object obj2) {
        mz0 mz0Var = (mz0) obj;
        int intValue = ((Integer) obj2).intValue();
        return PersonBottomSheetScreenKt.q(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, mz0Var, intValue);
    }
}
