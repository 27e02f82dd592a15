package com.solvonix.nzb360;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Three-argument row lambda. It binds the field, form and error states and forwards scope,
 * composer and changed to IndexerFormRow$lambda$23.
 */
public final class AddNewIndexerRowLambda implements Function3 {
    public final MutableState fieldState;
    public final IndexerFormState formState;
    public final MutableState errorState;

    public AddNewIndexerRowLambda(MutableState fieldState, IndexerFormState formState, MutableState errorState) {
        this.fieldState = fieldState;
        this.formState = formState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // obj3 must be a non-null Integer, because unboxing null throws.
        int changed = (Integer) obj3;
        return AddNewIndexerViewKt.IndexerFormRow$lambda$23(this.fieldState, this.formState, this.errorState, scope, composer, changed);
    }
}
