/*
 * Captures ten values at construction and passes them, in the same order, to
 * PersonBottomSheetScreenKt.K on every two-argument call. The call's own two arguments are
 * appended last.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final /* synthetic */ class PersonSheetScreenLambda implements fh2 {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Integer f$4;
    public final /* synthetic */ MediaFilter f$5;
    public final /* synthetic */ ch2 f$6;
    public final /* synthetic */ PersonBottomSheetFragment.SortMode f$7;
    public final /* synthetic */ ch2 f$8;
    public final /* synthetic */ int f$9;

    /**
     * Reference arguments are stored without checks, so a null given here reaches K unchanged.
     */
    public /* synthetic */ PersonSheetScreenLambda(float f, Object obj, String str, String str2, Integer num, MediaFilter mediaFilter, ch2 ch2Var, PersonBottomSheetFragment.SortMode sortMode, ch2 ch2Var2, int i) {
        this.f$0 = f;
        this.f$1 = obj;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = num;
        this.f$5 = mediaFilter;
        this.f$6 = ch2Var;
        this.f$7 = sortMode;
        this.f$8 = ch2Var2;
        this.f$9 = i;
    }

    @Override // unnamed.fh2
    public final Object invoke(Object obj, Object obj2) {
        mz0 mz0Var = (mz0) obj;
        int intValue = ((Integer) obj2).intValue();
        return PersonBottomSheetScreenKt.K(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, mz0Var, intValue);
    }
}
