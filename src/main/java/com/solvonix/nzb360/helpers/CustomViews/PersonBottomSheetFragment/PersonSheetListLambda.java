package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds seven captured values and forwards them, in field order, to PersonBottomSheetScreenKt.q.
 */
public final /* synthetic */ class PersonSheetListLambda implements Function2 {
    public final /* synthetic */ MediaFilter f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ PersonBottomSheetFragment.SortMode f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ Modifier f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ PersonSheetListLambda(MediaFilter mediaFilter, Function1 ch2Var, PersonBottomSheetFragment.SortMode sortMode, Function1 ch2Var2, Modifier n54Var, int i, int i2) {
        this.f$0 = mediaFilter;
        this.f$1 = ch2Var;
        this.f$2 = sortMode;
        this.f$3 = ch2Var2;
        this.f$4 = n54Var;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Needs an Composer and a non-null Integer, or the cast or unboxing throws.
        Composer mz0Var = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return PersonBottomSheetScreenKt.q(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, mz0Var, intValue);
    }
}
