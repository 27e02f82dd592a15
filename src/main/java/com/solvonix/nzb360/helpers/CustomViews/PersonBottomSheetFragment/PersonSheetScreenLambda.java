package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds ten values captured when built and passes them, unchanged and in field order, to
 * PersonBottomSheetScreenKt.K on each call.
 */
public final /* synthetic */ class PersonSheetScreenLambda implements Function2 {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Integer f$4;
    public final /* synthetic */ MediaFilter f$5;
    public final /* synthetic */ Function1 f$6;
    public final /* synthetic */ PersonBottomSheetFragment.SortMode f$7;
    public final /* synthetic */ Function1 f$8;
    public final /* synthetic */ int f$9;

    public /* synthetic */ PersonSheetScreenLambda(float f, Object obj, String str, String str2, Integer num, MediaFilter mediaFilter, Function1 ch2Var, PersonBottomSheetFragment.SortMode sortMode, Function1 ch2Var2, int i) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer mz0Var = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return PersonBottomSheetScreenKt.K(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, mz0Var, intValue);
    }
}
